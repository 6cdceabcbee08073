/*
 * Creates a TmMediaViewHolder for each category entry, which shows a TMItemVM.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tm.view;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

public class TmMediaPresenter extends BaseViewHolderPresenter2<TmMediaViewHolder> {
    @Override
    public TmMediaViewHolder createViewHolder(ViewGroup parent) {
        return new TmMediaViewHolder(parent);
    }

}
