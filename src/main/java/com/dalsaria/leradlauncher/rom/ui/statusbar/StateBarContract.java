package com.dalsaria.leradlauncher.rom.ui.statusbar;

import lib.mvp.base.core.presenter.BasePresenter;
import lib.mvp.base.core.view.BaseView;

import com.dalsaria.leradlauncher.rom.ui.statusbar.model.NetStatusInfo;

public interface StateBarContract {

    interface Presenter2 extends BasePresenter {

        /**
         * Starts or restarts the network status updates.
         */
        void load();
    }

    interface View2 extends BaseView {
        /**
         * 显示 NetWork State
         *
         * @param netWorkInfo 网络信息实体
         */
        void showNetworkState(NetStatusInfo netWorkInfo);
    }
}
