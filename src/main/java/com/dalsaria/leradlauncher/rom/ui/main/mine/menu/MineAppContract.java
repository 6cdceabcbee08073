/*
 * Declares the contract between the app option dialog and its presenter: the view role adds
 * nothing beyond Viewer, and the presenter role offers update, cancel-update and uninstall.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.menu;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface MineAppContract {

  interface MineAppView extends Viewer {

  }

  interface MineAppPresenter extends Presenter {

    void update(AppDownloadComb appDownloadComb);

    void cancelUpdate(@NonNull AppDownloadComb appDownloadComb);

    void uninstall(String packageName, boolean boost);
  }
}
