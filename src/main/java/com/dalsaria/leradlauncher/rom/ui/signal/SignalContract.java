/*
 * Contracts for the signal-source picker: the presenter loads apps and hands them to the view
 * through showApps, and a selection ends with the presenter calling the view's close.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import android.content.Context;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;

public final class SignalContract {

    /**
     * Package-private, so only classes in this package can implement it; SignalSelectorActivity
     * does.
     */
    interface ISignalView extends Viewer {

        /**
         * 展示信源
         */
        void showApps(MineAppRootComb rootComb);

        /**
         * 关闭
         */
        void close();
    }

    interface ISignalPresenter extends Presenter {
        /**
         * 加载信源
         */
        void loadApps(Context context);

        /**
         * 选择信源
         */
        void selectApp(MineApp app);
    }

}
