/*
 * Callback for an action on one order row, carrying the order and its list position.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;

public interface OrderActionListener {
    void onOrderAction(UserOrder order, int position);
}
