/*
 * Holds a HeadRow but only shows the unfocusable menu item layout. Binding and unbinding do
 * nothing, so the view looks the same whatever row it holds.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.placeholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.head.row.HeadRow;
import com.ralrerix.launcher.home.R;

public class MenuPlaceholderViewHolder extends BaseViewHolder<HeadRow> {

    public MenuPlaceholderViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_unfocusable_item, parent, false));
    }

    @Override
    public void onBind(HeadRow data) {

    }

    @Override
    public void unbind() {

    }
}
