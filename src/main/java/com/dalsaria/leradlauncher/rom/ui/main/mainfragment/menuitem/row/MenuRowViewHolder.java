/*
 * Holds any leanback Row using the same unfocusable menu item layout as the placeholder holder.
 * onBind and unbind are empty, so row data never changes what it shows.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.row;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.Row;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder;
import com.ralrerix.launcher.home.R;

public class MenuRowViewHolder extends BaseViewHolder<Row> {

    public MenuRowViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_unfocusable_item, parent, false));
    }

    @Override
    public void onBind(Row data) {

    }

    @Override
    public void unbind() {

    }
}
