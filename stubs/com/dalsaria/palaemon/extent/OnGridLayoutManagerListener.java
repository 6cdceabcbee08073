// Stand-in for the maker's absent palaemon library (focus-aware TV views): grid layout callbacks.
package com.dalsaria.palaemon.extent;

import android.support.v7.widget.RecyclerView;

import com.dalsaria.palaemon.leanback.BaseGridView;

public interface OnGridLayoutManagerListener {

    boolean onEdgeKeyEvent(int keyCode);

    void onItemsAdded(RecyclerView recyclerView);

    void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount);

    void onItemsChanged(RecyclerView recyclerView);

    void onItemsMoved(RecyclerView recyclerView, int fromPosition, int toPosition);

    void onRequestSmoothScroll(BaseGridView recyclerView, int position, int distanceToScroll);

    void onRecyclerViewHitTheWall();
}
