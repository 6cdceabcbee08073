/*
 * Draws a row of small indicator dots and highlights the one for the current selection, acting as
 * a ThumbnailListener. onPageChanged must run first: it records the page count and rebuilds one
 * dot per page, each tagged with its index. onSelectionChanged then finds dots by tag, wrapping
 * out-of-range positions, and restores the old dot's background before giving the new dot the
 * highlight drawable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.callback.ThumbnailListener;
import com.ralrerix.launcher.home.R;

public class NavigatiorView extends XLinearLayout implements ThumbnailListener {

    private int itemCount;
    private final float defaultScale = 1.0f;
    /**
     * Dots are found by this prefix plus their index, and findViewWithTag returns the first match,
     * so tags must not repeat among descendants.
     */
    private final String itemTagPrefix = "Navigatior-item-";

    public NavigatiorView(Context context) {
        super(context);
    }

    public NavigatiorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigatiorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void buildItems(int count) {
        if (count <= 0) {
            return;
        }
        // Clearing every child means a repeated onPageChanged replaces the dots instead of
        // appending; a count of zero or less returns before this and keeps the old dots.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView itemText = new XTextView(getContext());
            itemText.setTag(itemTagPrefix + i);
            itemText.setBackground(ResourceUtil.getAppDrawable(R.drawable.shape_r90_cor33ffffff));
            itemText.setScaleX(defaultScale);
            itemText.setScaleY(defaultScale);
            int width = ResourceUtil.scaleX(10);
            int height = ResourceUtil.scaleY(10);
            int margin = ResourceUtil.scaleX(30);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // Each dot after the first is offset by a left margin of scaleX(10) + scaleX(30), the
            // dot width plus the gap.
            layoutParams.leftMargin = i == 0 ? 0 : width + margin;
            addView(itemText, layoutParams);
        }
    }

    /**
     * Maps positions that run past either end back into range. With 5 dots, -1 gives 4 and 7 gives
     * 2. onSelectionChanged calls it only once onPageChanged has set itemCount, because a zero
     * count makes the modulo throw.
     */
    private int wrapIndex(int index) {
        int i = index % itemCount;
        return i >= 0 ? i : itemCount + i;
    }

    @Override
    public void onSelectionChanged(int from, int to) {
        // Guards wrapIndex, whose modulo would throw while no page count has been set.
        if (itemCount == 0) {
            return;
        }
        // When from equals to, as on a first selection, only the highlight is applied and no dot
        // is reset.
        if (from != to) {
            View fromItem = findViewWithTag(itemTagPrefix + wrapIndex(from));
            if (fromItem != null) {
                fromItem.setBackground(ResourceUtil.getAppDrawable(R.drawable.shape_r90_cor33ffffff));
            }
        }

        View toItem = findViewWithTag(itemTagPrefix + wrapIndex(to));
        if (toItem != null) {
            toItem.setBackground(ResourceUtil.getAppDrawable(R.drawable.shape_r90_corffffff));
        }
    }

    @Override
    public void onPageChanged(int pageCount) {
        if (pageCount <= 0) {
            return;
        }
        // Recorded before the dots are built, so wrapIndex uses the same count as the rebuilt row.
        itemCount = pageCount;
        buildItems(pageCount);
    }
}
