/*
 * Creates AppItemHolder views for app results. It passes each holder the FocusRefreshAdapter that
 * holds the search items, so the holder can look up its item by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppItemAdapter extends ViewHolderFactory {

    private FocusRefreshAdapter list;

    public AppItemAdapter(Context context, FocusRefreshAdapter list) {
        super(context);
        this.list = list;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new AppItemHolder(parent, list);
    }
}
