/*
 * MVP contract for the status bar: calling the presenter's load starts a network-state refresh,
 * and the view receives each result through showNetworkState.
 */
package com.dalsaria.leradlauncher.rom.ui.statusbar;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.ui.statusbar.model.NetStatusInfo;

public interface StateBarContract {

    interface Presenter2 extends Presenter {

        void load();
    }

    interface View2 extends Viewer {
        /**
         * 显示 NetWork State
         *
         * @param netWorkInfo 网络信息实体
         */
        void showNetworkState(NetStatusInfo netWorkInfo);
    }
}
