/*
 * View model that wraps one UserOrder for a drawer menu item and adds nothing beyond the VM base
 * it passes the order to.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

public class CargoSecondaryDrawerMenuItemVM extends VM<UserOrder> {

    public CargoSecondaryDrawerMenuItemVM(@NonNull UserOrder item) {
        super(item);
    }
}
