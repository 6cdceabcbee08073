package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu;

/**
 * Contract between the film menu dialog and its presenter: each presenter method starts a delete
 * or clear request, and each request reports back through one matching viewer callback with a
 * success flag.
 */
public interface FilmMenuContract {

    interface IViewer extends com.dalsaria.mvparchitecture.viewer.Viewer {

        void onDeleteFinished(boolean success);

        void onClearFinished(boolean success);

        void onFavoritesCleared(boolean success);

        void onDeleteConfirmed(boolean success);
    }

    interface IPresenter extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void clearRecentHistory();

        void deleteFavorite(int vodId, int sourceId, int vodSid);

        void deleteRecentRecord(int favoriteId, int vidType);

        void clearFavorites(int vidType);

    }


}
