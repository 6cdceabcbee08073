package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import android.widget.FrameLayout;

import base.mvp.core.contract.presenter.BasePresenter;
import base.mvp.core.contract.view.BaseView;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm.SearchRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchRootVM;

public interface SearchContract {
    interface Presenter2 extends BasePresenter {

        void search(String keyword, String fid, int page);

        void loadRootData(String fid);

    }

    interface View2 extends BaseView {
        /**
         * 显示推荐内容
         */
        void showRecommend(SearchRecommendVM groupRecommendEntity);

        void showRoot(SearchRootVM searchRootVM);

        void showLoading(boolean isShow);

        FrameLayout getContentLayout();
    }
}
