/*
 * Supplies a new MenuRowViewHolder for each createHolder call, using the given parent view.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.row;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter;

public class MenuRowAdapter extends BaseViewHolderPresenter<MenuRowViewHolder> {

    @Override
    public MenuRowViewHolder createHolder(ViewGroup parent) {
        return new MenuRowViewHolder(parent);
    }
}
