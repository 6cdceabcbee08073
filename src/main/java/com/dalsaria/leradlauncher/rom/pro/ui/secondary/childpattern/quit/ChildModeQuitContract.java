package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import lib.mvp.core.contract.presenter.BasePresenter;
import lib.mvp.core.contract.view.BaseView;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.vm.ChildModeQuitDataVM;

public interface ChildModeQuitContract {

    /**
     * Implemented by ChildFinishQuitActivity. It receives the quit screen data.
     */
    interface View2 extends BaseView {

        void showQuitData(ChildModeQuitDataVM vm);
    }

    interface Presenter2 extends BasePresenter {

        /**
         * The result arrives through View2.showQuitData.
         */
        void requestQuitData();
    }
}
