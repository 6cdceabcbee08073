// Stand-in for the maker's absent palaemon leanback grid library: the grids' layout manager, on recyclerview-v7's GridLayoutManager.
package com.dalsaria.palaemon.leanback;

import android.content.Context;

public class GridLayoutManager extends android.support.v7.widget.GridLayoutManager {

    private int focusScrollStrategy;

    public GridLayoutManager(Context context, int orientation) {
        super(context, 1, orientation, false);
    }

    public void setFocusScrollStrategy(int strategy) {
        focusScrollStrategy = strategy;
    }

    public int getFocusScrollStrategy() {
        return focusScrollStrategy;
    }
}
