/*
 * Pairs the view and presenter contracts for the cart list. The presenter loads orders, deletes
 * one or submits all of them, and reports back through the view's showOrders, onOrderDeleted and
 * onOrderSubmitted.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.vm.CargoSecondaryDrawerMenuItemVM;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import java.util.List;

public final class CargoContract {
    /**
     * view
     */
    public interface View2 extends Viewer {
        void onOrderDeleted(UserOrder order);
        void onOrderSubmitted(OrderFood order);
        void showOrders(List<CargoSecondaryDrawerMenuItemVM> orders);
    }
    /**
     * presenter
     */
    public interface Presenter2 extends Presenter {
        void loadOrders();
        void deleteOrder(int pos, UserOrder order);
        /**
         * Takes the row view models; the implementation unwraps each into its UserOrder before
         * submitting.
         */
        void submitOrder(List<CargoSecondaryDrawerMenuItemVM> content);
    }
}
