package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards;

import mvp.arch.base.contract.presenter.BasePresenter;

import mvp.arch.base.contract.view.BaseView;

import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rowpage.MainRowPageVM;

/**
 * Pairs the feed view with its presenter. The presenter loads pages and hands each mapped page to
 * showPage.
 */
public class FeedContract {
    public interface FeedView extends BaseView {
        void showPage(MainRowPageVM page);
    }
    public interface FeedPresenter extends BasePresenter{
        /**
         * 加载单个页面
         */
        public void loadPage(int pageIndex, int refreshNum, String customPkg, int actionType);
    }

}
