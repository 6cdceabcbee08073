/*
 * Pairs the favorite presenter, which takes a video group and id, with the view that receives the
 * Boolean outcome through onFavoriteResult.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface FavoriteContract {
    interface FavoriteContractPresenter extends Presenter{
        void addFavorite(int videoGroup, int videoId);
    }

    interface FavoriteContractView extends Viewer{
        void onFavoriteResult(boolean isFavorite);
    }
}
