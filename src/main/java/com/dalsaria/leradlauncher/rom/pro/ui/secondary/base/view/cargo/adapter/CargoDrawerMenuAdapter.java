package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.adapter;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.recycler.FocusedListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.vm.CargoSecondaryDrawerMenuItemVM;

/**
 * 次级菜单-购物车侧抽列表 项目适配器
 */
public class CargoDrawerMenuAdapter
        extends FocusedListAdapter<CargoSecondaryDrawerMenuItemVM> {
}
