/*
 * Binds one filter option to its VideoFilterItemView; the inflated layout root must be that view,
 * because the constructor casts itemView. The three colour ids from FilterItemHolderFactory are
 * applied in order as checked, focused and normal text colours, and the view also gets the option
 * adapter. On bind the option is looked up by source position, and a missing item leaves the view
 * unchanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.view.VideoFilterItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterItemVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * 过滤列表
 *
 */

public class FilterItemViewHolder extends SeizeViewHolder {

    private FocusRefreshAdapter<VideoFilterItemVM> itemAdapter;

    public FilterItemViewHolder(ViewGroup parent, FocusRefreshAdapter<VideoFilterItemVM> itemAdapter, int tipRes1, int tipRes2, int tipRes3) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_filter, parent, false));
        this.itemAdapter = itemAdapter;
        VideoFilterItemView itemView = (VideoFilterItemView) this.itemView;
        itemView.setCheckedTextColor(tipRes1);
        itemView.setFocusedTextColor(tipRes2);
        itemView.setNormalTextColor(tipRes3);
        itemView.setAdapter(itemAdapter);
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder holder, SeizePosition seizePosition) {
        VideoFilterItemVM item = itemAdapter.getItem(seizePosition.getSourcePosition());
        if (item == null) {
            return;
        }
        ((VideoFilterItemView) this.itemView).setItem(item);
    }
}
