/*
 * Supplies BaseViewHolderPresenter2 with a new TmbViewHolder for each createViewHolder call.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmb;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

public class TmbViewHolderFactory extends BaseViewHolderPresenter2<TmbViewHolder> {

    @Override
    public TmbViewHolder createViewHolder(ViewGroup parent) {
        return new TmbViewHolder(parent);
    }

}
