// Stand-in for the maker's absent palaemon leanback grid library: view-holder selection callback of BaseGridView.
package com.dalsaria.palaemon.leanback;

import android.support.v7.widget.RecyclerView;

public abstract class OnChildViewHolderSelectedListener {
    public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
    }

    public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
    }

    public void onRowChanged(boolean down, int row) {
    }
}
