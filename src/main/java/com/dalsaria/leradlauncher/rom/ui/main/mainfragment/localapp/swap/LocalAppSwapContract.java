/*
 * Declares both sides of swapping two home app entries. LocalAppSwapView, implemented by
 * LocalAppSwapPresenter, performs swaps and runs gated callbacks. SwapResultListener is told which
 * two view models were swapped.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;
import com.dalsaria.xfunc.func.Callback2;

public interface LocalAppSwapContract {
    interface LocalAppSwapView extends Presenter {
        void swapApps(HomeLocalAppVM homeLocalAppVM, HomeLocalAppVM homeLocalAppVM1);

        void whenDataReady(Callback2 callback2);
    }

    interface SwapResultListener extends Viewer {
        void onAppsSwapped(HomeLocalAppVM homeLocalAppVM, HomeLocalAppVM homeLocalAppVM1);
    }
}
