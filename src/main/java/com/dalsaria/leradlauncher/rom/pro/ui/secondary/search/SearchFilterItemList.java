/*
 * Lazy adapter over SearchFilterItemVM items; it adds nothing to what LazyAdapter provides.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFilterItemVM;

public class SearchFilterItemList extends LazyAdapter<SearchFilterItemVM> {
}
