/*
 * Creates one FilterCategoryViewHolder per category row. Each holder gets the shared FilterAdapter
 * to look up its data and the FocusGate for edge keys in the row's horizontal list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

/**
 * 过滤列表
 *
 */
public class FilterCategoryHolderFactory extends ViewHolderFactory {

    private FilterAdapter adapter;
    private FocusGate controller;

    public FilterCategoryHolderFactory(Context context, FilterAdapter adapter,FocusGate controller) {
        super(context);
        this.adapter = adapter;
        this.controller = controller;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new FilterCategoryViewHolder(parent, adapter,controller);
    }
}
