// Stand-in for the maker's absent palaemon leanback grid library: the grids' layout manager, on recyclerview-v7's GridLayoutManager.
package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.dalsaria.palaemon.extent.OnGridLayoutManagerListener;

public class GridLayoutManager extends android.support.v7.widget.GridLayoutManager {

    private int focusScrollStrategy;
    OnGridLayoutManagerListener gridListener;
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

    /**
     * As leanback's layout, which always keeps the focused item: a grid that holds the focus keeps its items as they
     * are while it has no room along it (a parent's first measuring pass lays it out at a width of nothing).
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getFocusedChild() != null && (getOrientation() == HORIZONTAL ? getWidth() : getHeight()) == 0) {
            return;
        }
        boolean hadFocus = baseGridView != null && baseGridView.hasFocus();
        super.onLayoutChildren(recycler, state);
        // as leanback's layout: a focus lost with the items it took away goes back to the selected item
        android.view.View selected = hadFocus && !baseGridView.hasFocus() ? findViewByPosition(baseGridView.getSelectedPosition()) : null;
        if (selected != null) {
            selected.requestFocus();
        }
    }

    /** A child that takes the focus (or asks to be shown) is scrolled to the grid's alignment, as leanback does. */
    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, android.view.View child, android.graphics.Rect rect,
                                                 boolean immediate, boolean focusedChildVisible) {
        return baseGridView != null ? baseGridView.align(child)
                : super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

    public int getFocusScrollStrategy() {
        return focusScrollStrategy;
    }

    public void setOnGridLayoutManagerListener(OnGridLayoutManagerListener listener) {
        gridListener = listener;
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
        if (gridListener != null) gridListener.onItemsAdded(recyclerView);
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        if (gridListener != null) gridListener.onItemsRemoved(recyclerView, positionStart, itemCount);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        if (gridListener != null) gridListener.onItemsChanged(recyclerView);
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
        if (gridListener != null) gridListener.onItemsMoved(recyclerView, from, to);
    }
}
