/*
 * Pairs the VIP store screen's view callback with the call its presenter accepts.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.store;

public interface VipStoreContract {

    interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void showVipList();
    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void onAttach();
    }
}
