/*
 * Builds the holder for each filter option, passing every holder the same option adapter so it can
 * read its item by position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FilterItemHolderFactory extends ViewHolderFactory {
    private FocusRefreshAdapter itemAdapter;

    public FilterItemHolderFactory(Context context, FocusRefreshAdapter itemAdapter) {
        super(context);
        this.itemAdapter = itemAdapter;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // A fresh holder is made on each call; holders share only the adapter.
        return new FilterItemViewHolder(parent, itemAdapter);
    }
}
