/*
 * Pairs the feed view, which shows one loaded row page, with the presenter that loads that page by
 * index, refresh count, custom package and action type.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards;

import com.dalsaria.mvparchitecture.presenter.Presenter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rowpage.MainRowPageVM;

public class FeedContract {
    public interface FeedView extends Viewer {
        void showPage(MainRowPageVM page);
    }
    public interface FeedPresenter extends Presenter{
        /**
         * 加载单个页面
         */
        public void loadPage(int pageIndex, int refreshNum, String customPkg, int actionType);
    }

}
