/*
 * Holds the LocalAppRemover presenter contract: it acts on a HomeLocalApp and then runs a callback
 * that may be null.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.xfunc.func.Callback2;

import com.dalsaria.mvparchitecture.presenter.Presenter;

public class HomeLocalAppActions {
    public interface LocalAppRemover extends Presenter {
        void removeApp(HomeLocalApp app, Callback2 actionWhenAfter);
    }
}
