/*
 * MVP contract for the user center, pairing each Presenter2 load call with the View2 methods that
 * UserCenterPresenter calls on its activity with the results. loadMenu ends in showMenu,
 * loadFilmPage and loadFilmPageFromCache in showRecentFilms or showFilmEmpty, loadCollection in
 * showFilms, showTopicPage, showActors or showFilmEmpty, and loadVipList in showVipList.
 * checkDeviceState ends in showDeviceStatus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import android.annotation.SuppressLint;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm.UserCenterTopicVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;

import java.util.List;

public interface UserCenterContract {

    interface View2 extends Viewer {

        void showMenu(List<BaseSecondaryMenuItemVM> menus);

        /**
         * page and pageNum are passed through unchanged from the film history response root.
         */
        void showRecentFilms(List<FilmItemVM> items, int page, int pageNum);

        void showFilms(List<FilmItemVM> items);

        void showActors(List<UserCenterStarVM> actors);

        void showTopics(List<UserCenterTopicVM> topics);

        void showLoading();

        void showFilmEmpty(FilmEmptyVM vm);

        /**
         * UserCenterPresenter only ever passes false here, because it filters out the true case.
         */
        void showDeviceStatus(Boolean deviceState);

        void showVipList(List<UserCenterVipVM> itemVMs);

        void showTopicPage(List<UserCenterTopicVM> items);

        void showStarPage(List<UserCenterStarVM> items);
    }

    interface Presenter2 extends Presenter {
        void loadMenu();

        @SuppressLint("CheckResult")
        void loadFilmPage(int page);

        void loadFilmPageFromCache(int page);

        void loadVipList();

        /**
         * The presenter reads type as 1 for films, 2 for topics and 3 for actors.
         */
        void loadCollection(int type);

        void checkDeviceState();

        void onItemSelected(int position);

        void onItemFocused(int position);
    }
}
