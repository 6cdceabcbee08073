package com.dalsaria.leradlauncher.rom.ui.screensaver;

import base.mvp.arch.core.presenter.Presenter;
import base.mvp.arch.core.view.BaseView;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;

import java.util.List;

/**
 * 屏保界面契约类
 */

public interface ScreensaverContract {


    interface Presenter2 extends Presenter {

        void loadScreensavers();
    }

    /**
     * Callbacks made by the presenter once screensaver data is ready.
     */
    interface View2 extends BaseView {

        void addScreensaver(Screensaver screensaver);

        /**
         * Receives each list that loadScreensavers emits.
         */
        void onScreensaversLoaded(List<Screensaver> screensavers);
    }
}
