package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.c_2;
import com.wangjie.seizerecyclerview.diff.d;

/**
 * Creates AppItemHolder for the shared list. Register it only for the type code whose items are
 * TSearchEtnaAppItem.
 */
public class AppItemAdapter extends d {

    private FocusRefreshAdapter list;

    public AppItemAdapter(Context context, FocusRefreshAdapter list) {
        super(context);
        this.list = list;
    }

    @Override
    public c_2 a(ViewGroup parent) {
        return new AppItemHolder(parent, list);
    }
}
