/*
 * Supplies MenuPlaceholderViewHolder instances to the base presenter; each createHolder call
 * builds a new holder for the given parent.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.placeholder;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter;

public class MenuPlaceholderAdapter extends BaseViewHolderPresenter<MenuPlaceholderViewHolder> {

    @Override
    public MenuPlaceholderViewHolder createHolder(ViewGroup parent) {
        return new MenuPlaceholderViewHolder(parent);
    }
}
