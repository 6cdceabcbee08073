/*
 * Adds no members: a focus-refresh adapter of secondary menu item view models that holders read by
 * source position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2;

import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;

public class SecondaryMenuItemHolder extends FocusRefreshAdapter<BaseSecondaryMenuItemVM> {
}
