/*
 * Adapter holding the AppFilterVM categories; it adds no behaviour to FocusRefreshAdapter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.adapter;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterVM;

public class AppFilterAdapter extends FocusRefreshAdapter<AppFilterVM> {

}
