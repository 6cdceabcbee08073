/*
 * Creates a TMBCategoryViewHolder for each category card; all binding and focus behavior lives in
 * that holder.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.tmbcontent.presenter;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter2;

public class TMBCategoryPresenter extends BaseViewHolderPresenter2<TMBCategoryViewHolder> {
    @Override
    public TMBCategoryViewHolder createViewHolder(ViewGroup parent) {
        return new TMBCategoryViewHolder(parent);
    }
}
