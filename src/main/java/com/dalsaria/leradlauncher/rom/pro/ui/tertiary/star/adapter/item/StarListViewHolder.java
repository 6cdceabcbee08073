/*
 * Shows a StarListItemVM through the shared PeopleViewHolder, passing the parent and adapter
 * straight to it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter.item;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;

class StarListViewHolder extends PeopleViewHolder<StarListItemVM> {


    public StarListViewHolder(ViewGroup parent, LazyAdapter adapter) {
        super(parent, adapter);
    }

}
