package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter;

import mvp.framework.core.base.presenter.BasePresenter;
import mvp.framework.core.base.view.BaseView;

public interface StarContract {
    interface StarView extends BaseView {
        void onDeleteResult(boolean isSuccess);

        void onCollectResult(boolean isSuccess);
    }

    interface StarPresenterApi extends BasePresenter {
        /**
         * The dialog passes 3 here to remove all entries; collectStar, by contrast, gets the id of
         * one star.
         */
        void deleteStar(int starId);//删除(取消)收藏任务
        void collectStar(int starId, int what, int type);//单条收藏操作
    }
}
