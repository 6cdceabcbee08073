/*
 * Pairs a presenter that loads the user's film list with a view that displays it;
 * UserCenterFilmPresenterImpl implements the presenter side and calls showFilms on the view once
 * loading succeeds.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import java.util.List;

public interface UserCenterFilmContract {

    interface UserCenterFilmPresenter extends Presenter {
        void loadFilms();
    }

    interface UserCenterFilmView extends Viewer {
        /**
         * Receives an empty list when no film line or item list is found, rather than not being
         * called.
         */
        void showFilms(List<UserCenterFilmItem> filmItemList);
    }
}
