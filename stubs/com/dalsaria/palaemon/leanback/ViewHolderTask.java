// Stand-in for the maker's absent palaemon leanback grid library: task run on the view holder at a selected position.
package com.dalsaria.palaemon.leanback;

import android.support.v7.widget.RecyclerView;

public interface ViewHolderTask {
    void run(RecyclerView.ViewHolder viewHolder);
}
