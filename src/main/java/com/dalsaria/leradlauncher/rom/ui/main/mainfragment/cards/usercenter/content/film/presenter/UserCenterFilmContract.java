package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;

import mvp.framework.base.contract.presenter.BasePresenter;
import mvp.framework.base.contract.view.BaseView;

import java.util.List;

/**
 * Contract between the film card presenter and its view; results of loadFilms are delivered
 * through showFilms.
 */
public interface UserCenterFilmContract {

    interface UserCenterFilmPresenter extends BasePresenter {
        void loadFilms();
    }

    interface UserCenterFilmView extends BaseView {
        void showFilms(List<UserCenterFilmItem> filmItemList);
    }
}
