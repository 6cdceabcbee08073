/*
 * Shows a fixed blank row inflated from item_sear_empty_bg; it binds no data, so every position of
 * this type looks the same.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.emptybg;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * 白板数据 的布局
 */
class EmptyBgViewHolder extends LazyViewHolder {

    public EmptyBgViewHolder(ViewGroup parent, SearchFeedList presenter) {
        // attachToRoot is false because the RecyclerView adds the row itself; the presenter
        // argument is not kept.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sear_empty_bg, parent, false));
    }

    /**
     * Left empty because the layout has no per-item content to fill.
     */
    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {

    }

    @Override
    public void loadData(SeizeViewHolder rowHolder, SeizePosition position) {

    }
}
