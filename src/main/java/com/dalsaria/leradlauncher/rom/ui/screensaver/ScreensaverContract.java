/*
 * Pairs the screensaver presenter with its view: loadScreensavers on the presenter leads to
 * onScreensaversLoaded on the view with a batch of entries, while addScreensaver appends a single
 * entry.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.bean.Screensaver;

import java.util.List;

/**
 * 屏保界面契约类
 */

public interface ScreensaverContract {


    interface Presenter2 extends Presenter {

        void loadScreensavers();
    }

    interface View2 extends Viewer {

        void addScreensaver(Screensaver screensaver);

        void onScreensaversLoaded(List<Screensaver> screensavers);
    }
}
