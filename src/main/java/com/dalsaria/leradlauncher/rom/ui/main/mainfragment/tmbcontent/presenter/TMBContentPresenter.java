/*
 * Creates a TMBContentViewHolder for each content poster; TMBRowPresenter maps TMBContentItemVM to
 * this presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent.presenter;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

public class TMBContentPresenter extends BaseViewHolderPresenter2<TMBContentViewHolder> {

    @Override
    public TMBContentViewHolder createViewHolder(ViewGroup parent) {
        return new TMBContentViewHolder(parent);
    }
}
