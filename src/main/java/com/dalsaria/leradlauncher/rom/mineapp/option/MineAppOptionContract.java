/*
 * Declares the two sides of the app option dialog: a view that can only be closed, and a presenter
 * that can remove a queued download, start one from a download model, or uninstall a package by
 * name.
 */
package com.dalsaria.leradlauncher.rom.mineapp.option;

import android.support.annotation.NonNull;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;

public interface MineAppOptionContract {
    interface View2 extends Viewer {
        void close();
    }

    interface Presenter2 extends Presenter {
        void remove(@NonNull AppDownloadComb appDownloadComb);

        void install(AppDownloadComb appDownloadComb);

        void uninstall(String packageName, boolean needUnInstaller);
    }
}
