// Stand-in for the maker's absent palaemon leanback grid library: the grids' layout manager, on recyclerview-v7's GridLayoutManager.
package com.dalsaria.palaemon.leanback;

import android.content.Context;

public class GridLayoutManager extends android.support.v7.widget.GridLayoutManager {

    private int focusScrollStrategy;
    BaseGridView baseGridView;

    public GridLayoutManager(Context context, int orientation) {
        super(context, 1, orientation, false);
    }

    public void setFocusScrollStrategy(int strategy) {
        focusScrollStrategy = strategy;
    }

    /**
     * Selects position in the grid, then scrolls primaryScrollExtra pixels further along the
     * grid's direction.
     */
    public void setSelection(int position, int subposition, boolean smooth, int primaryScrollExtra) {
        if (baseGridView == null) {
            scrollToPosition(position);
            return;
        }
        if (smooth) {
            baseGridView.setSelectedPositionSmooth(position);
        } else {
            baseGridView.setSelectedPosition(position);
        }
        if (primaryScrollExtra != 0) {
            int dx = getOrientation() == HORIZONTAL ? primaryScrollExtra : 0;
            int dy = getOrientation() == VERTICAL ? primaryScrollExtra : 0;
            if (smooth) {
                baseGridView.smoothScrollBy(dx, dy);
            } else {
                baseGridView.scrollBy(dx, dy);
            }
        }
    }

    public int getFocusScrollStrategy() {
        return focusScrollStrategy;
    }
}
