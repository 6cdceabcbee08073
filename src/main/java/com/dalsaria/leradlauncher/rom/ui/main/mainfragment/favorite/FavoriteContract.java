package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite;

import lib.mvp.framework.base.presenter.BasePresenter;
import lib.mvp.framework.base.view.BaseView;

/**
 * Pairs the favorite presenter with a view that receives the outcome of addFavorite.
 */
public interface FavoriteContract {
    interface FavoriteContractPresenter extends BasePresenter{
        void addFavorite(int videoGroup, int videoId);
    }

    interface FavoriteContractView extends BaseView{
        void onFavoriteResult(boolean isFavorite);
    }
}
