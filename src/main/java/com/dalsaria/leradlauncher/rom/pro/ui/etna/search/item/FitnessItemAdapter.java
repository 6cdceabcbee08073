/*
 * Creates FitnessItemHolder views for fitness results and gives each one the shared
 * FocusRefreshAdapter, from which the holder reads its item by source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class FitnessItemAdapter extends ViewHolderFactory {

    private FocusRefreshAdapter list;

    public FitnessItemAdapter(Context context, FocusRefreshAdapter list) {
        super(context);
        this.list = list;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new FitnessItemHolder(parent, list);
    }
}
