/*
 * Creates a TmContentViewHolder for each content card; TmRowPresenter registers it for
 * TMContentItemVM items.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.view;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

public class TmContentPresenter extends BaseViewHolderPresenter2<TmContentViewHolder> {

    @Override
    public TmContentViewHolder createViewHolder(ViewGroup parent) {
        return  new TmContentViewHolder(parent);
    }
}
