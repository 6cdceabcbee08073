/*
 * Pairs the order screen's view, which receives the full list of order rows in one showOrders
 * call, with the presenter, whose loadOrders starts fetching them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm.TransactionOrderItemVM;

import java.util.List;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface VipOrderContract {
    interface View extends Viewer {
        void showOrders(List<TransactionOrderItemVM> vms);
    }

    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadOrders();
    }
}
