/*
 * Declares the list adapter type for star items by binding LazyAdapter to StarListItemVM, adding
 * no behaviour of its own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;

public class StarListAdapter extends LazyAdapter<StarListItemVM> {

    public StarListAdapter() {

    }

}
