/*
 * Lazy-loading list adapter whose items are ranking filter view models; it adds no members of its
 * own.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.adapters;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankFilterVM;

public class AppRankFilterAdapter extends LazyAdapter<AppRankFilterVM>{
}
