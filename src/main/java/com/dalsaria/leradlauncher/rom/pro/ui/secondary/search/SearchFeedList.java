/*
 * Lazy adapter over SearchFeedVM items; all of its behaviour comes from the LazyAdapter base
 * class.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;

public class SearchFeedList extends LazyAdapter<SearchFeedVM> {
}
