package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Every holder created here shares the one adapter given. It is raw-typed, but the holders expect
 * it to hold AppFilterItemVM.
 */
public class FilterItemHolderFactory extends d {
    private FocusRefreshAdapter itemAdapter;

    public FilterItemHolderFactory(Context context, FocusRefreshAdapter itemAdapter) {
        super(context);
        this.itemAdapter = itemAdapter;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new FilterItemViewHolder(parent, itemAdapter);
    }
}
