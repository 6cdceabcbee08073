package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu;

/**
 * Contract between FilmMenuDialog and FilmMenuPresenter. Each viewer callback receives the success
 * flag of one presenter request.
 */
public interface FilmMenuContract {

    interface IViewer extends b.d.a.a.d.a_2 {

        void onDeleteFinished(boolean success);

        void onClearFinished(boolean success);

        void onFavoriteRemoved(boolean success);

        void onDeleteConfirmed(boolean success);
    }

    interface IPresenter extends b.d.a.a.c.a_2 {

        void clearRecentHistory();

        void deleteRecord(int vodId, int sourceId, int vodSid);

        void deleteFavoriteItem(int favoriteId, int vidType);

        void clearFavorites(int vidType);

    }


}
