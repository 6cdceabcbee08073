/*
 * Visibility and size helpers for views. The three size setters act only on GonView instances and
 * ignore other views. They switch focusability off around the resize and restore it afterwards.
 * The visibility helpers ignore null and call setVisibility only when the state would change.
 * isEllipsized reports whether the last laid-out line of a TextView was cut short.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalsaria.gonzalez.GonView;

public class ViewUtils {

    // 安全设置View的高度
    public static void setHeightSafely(View v, int height) {
        // Views that are not GonView keep their size unchanged.
        if (!(v instanceof GonView)) {
            return;
        }

        // The original flag is remembered so that only views that were focusable get focusability
        // back.
        boolean focusable = v.isFocusable();

        if (focusable) {
            v.setFocusable(false);
        }

        ((GonView) v).setGonHeight(height);

        if (focusable) {
            v.setFocusable(true);
        }
    }

    // 安全设置View的宽度
    public static void setWidthSafely(View v, int width) {
        if (!(v instanceof GonView)) {
            return;
        }

        boolean focusable = v.isFocusable();

        if (focusable) {
            v.setFocusable(false);
        }

        ((GonView) v).setGonWidth(width);

        if (focusable) {
            v.setFocusable(true);
        }
    }

    // 显示View
    public static void show(View view) {
        // Null is ignored, and setVisibility is skipped when the view is already VISIBLE.
        if (null == view) {
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    // 安全设置View的大小
    public static void setSizeSafely(View v, int width, int height) {
        if (!(v instanceof GonView)) {
            return;
        }
        boolean focusable = v.isFocusable();
        if (focusable) {
            v.setFocusable(false);
        }
        ((GonView) v).setGonSize(width, height);
        if (focusable) {
            v.setFocusable(true);
        }
    }

    public static void makeInvisible(View view) {
        if (null == view) {
            return;
        }
        if (view.getVisibility() != View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static void makeGone(View view) {
        if (null == view) {
            return;
        }
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public static boolean isEllipsized(@NonNull final TextView textView) {
        if (TextUtils.isEmpty(textView.getText())) {
            return false;
        }

        // 检查最后一行是否被省略
        Layout layout = textView.getLayout();
        // getLayout() is null until the view has been laid out, so a view not yet laid out reports
        // false.
        if (layout == null) {
            return false;
        }
        int lineCount = layout.getLineCount();
        // getEllipsisCount is the number of characters hidden on that line. The lineCount > 0
        // check guards the lineCount - 1 index.
        return lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0;
    }
}
