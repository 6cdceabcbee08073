package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap;

import mvp.base.ui.contract.presenter.BasePresenter;
import mvp.base.ui.contract.view.BaseView;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;
import com.dalsaria.xfunc.func.Callback2;

/**
 * Contract between the presenter that swaps two local apps' ranks and the view that is told once a
 * swap has been stored.
 */
public interface LocalAppSwapContract {
    interface LocalAppSwapView extends BasePresenter {
        /**
         * Trades the ranks of the two apps; the second request is dropped while one is still
         * running.
         */
        void swapApps(HomeLocalAppVM homeLocalAppVM, HomeLocalAppVM homeLocalAppVM1);

        void whenDataReady(Callback2 callback2);
    }

    interface SwapResultListener extends BaseView {
        /**
         * Receives the same two view models passed to swapApps, after their ranks were exchanged.
         */
        void onAppsSwapped(HomeLocalAppVM homeLocalAppVM, HomeLocalAppVM homeLocalAppVM1);
    }
}
