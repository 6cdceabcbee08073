/*
 * Pairs the search presenter, which runs keyword searches and loads root data for a fid, with the
 * view that shows root data, recommendations, loading state, and exposes its content area.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm.SearchRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchRootVM;

public interface SearchContract {
    interface Presenter2 extends Presenter {

        /**
         * fid is carried as a string, and page starts at 1 for a fresh keyword.
         */
        void search(String keyword, String fid, int page);

        void loadRootData(String fid);

    }

    interface View2 extends Viewer {
        /**
         * 显示推荐内容
         */
        void showRecommend(SearchRecommendVM groupRecommendEntity);

        void showRoot(SearchRootVM searchRootVM);

        void showLoading(boolean isShow);

        /**
         * Exposes the container that holds whichever content view is currently attached.
         */
        FrameLayout getContentLayout();
    }
}
