/*
 * List-backed item factory that creates a UsedAppViewHolder for every view type. Each holder gets
 * the click listener passed to the constructor.
 */
package com.dalsaria.leradlauncher.rom.fileupload.usedapp;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.fileupload.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.ListDataAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * 应用列表适配器
 */
public class UsedAppAdapter extends ListDataAdapter<UpLoadUsedApp> {

    private BaseViewHolder.ItemListener listener;

    public UsedAppAdapter(BaseViewHolder.ItemListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public SeizeViewHolder onCreateSourceViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps this adapter so bindItem can look up its UpLoadUsedApp by source
        // position.
        BaseViewHolder holder = new UsedAppViewHolder(parent, this);
        holder.setItemListener(listener);
        return holder;
    }

}
