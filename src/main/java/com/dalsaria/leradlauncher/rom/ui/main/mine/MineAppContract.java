/*
 * Defines the contract between MineAppActivity and its presenter. The viewer receives the full
 * root data and single added items. The presenter is handed the context, per-package messages,
 * flags and timestamps, the update and item lists, removed packages and download lists.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import java.util.List;

public interface MineAppContract {
    interface IViewer extends Viewer {
        void onItemChanged(MineAppItemComb itemComb);

        void onRootLoaded(MineAppRootComb rootComb);
    }

    interface IPresenter extends Presenter {
        void onContextReady(Context context);

        void onMessage(String packageName);

        /**
         * MineAppActivity passes true when it marks an item used-after-update and false after
         * launching it.
         */
        void onFlagSaved(String packageName, boolean usedAfterUpdate);

        void onTimestampSaved(String packageName, long timestamp);

        void onListsUpdated(List<MineAppItemComb> updateList, List<MineAppItemComb> itemList);

        void onPackageRemoved(String packageName);

        void onDownloadsLoaded(List<AppDownloadComb> downloadList);
    }
}
