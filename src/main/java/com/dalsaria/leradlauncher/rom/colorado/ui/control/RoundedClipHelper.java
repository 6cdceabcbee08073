/*
 * Clips a view to a rounded-rectangle outline, using either the item corner radius dimension or a
 * radius given in pixels.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;

import com.dalsaria.palaemon.leanback.RoundedRectHelperApi21;
import com.ralrerix.launcher.home.R;

public final class RoundedClipHelper {
    /**
     * 实现view的圆角裁剪
     *
     * @param aView 目标view
     */
    public static void applyRoundedClip(@NonNull View aView) {
        // Outline clipping needs API 21 or later; on older versions nothing happens and the view
        // keeps square corners.
        if (Build.VERSION.SDK_INT > 20) {
            RoundedRectHelperApi21.setClipToRoundedOutline(aView, true, aView.getResources().getDimensionPixelSize(R.dimen.item_corner_radius));
        }
    }

    /**
     * 实现view的圆角裁剪
     *
     * @param aView  目标view
     * @param aRadii 圆角半径
     */
    public static void applyRoundedClipRadius(@NonNull View aView, int aRadii) {
        if (Build.VERSION.SDK_INT > 20) {
            RoundedRectHelperApi21.setClipToRoundedOutline(aView, true, aRadii);
        }
    }
}
