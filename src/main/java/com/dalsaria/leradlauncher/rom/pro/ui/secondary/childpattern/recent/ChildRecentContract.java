/*
 * Pairs the presenter and view sides of the recent-history screen: the presenter only loads a page
 * by number, and the view receives a page of film items with its paging info, an empty-state
 * model, or the network-error switch.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import android.annotation.SuppressLint;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;

import java.util.List;

public interface ChildRecentContract {

  interface Presenter2 extends Presenter {
    @SuppressLint("CheckResult")
    void loadPage(int page);
  }

  public interface View2 extends Viewer {

    void showFilms(List<FilmItemVM> vms, int currentPage, int pageCount);

    void showEmptyView(FilmEmptyVM emptyVM);

    void setFullScreen(boolean fullScreen);
  }
}
