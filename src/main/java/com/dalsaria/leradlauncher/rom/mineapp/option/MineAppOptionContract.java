package com.dalsaria.leradlauncher.rom.mineapp.option;

import android.support.annotation.NonNull;

import mvp.base.presenter.BasePresenter;
import mvp.base.view.BaseView;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;

public interface MineAppOptionContract {
    interface View2 extends BaseView {
        /**
         * Called by the presenter once uninstall emits.
         */
        void close();
    }

    interface Presenter2 extends BasePresenter {
        void remove(@NonNull AppDownloadComb appDownloadComb);

        void install(AppDownloadComb appDownloadComb);

        /**
         * needUnInstaller is not passed on by AppOptionPresenter.
         */
        void uninstall(String packageName, boolean needUnInstaller);
    }
}
