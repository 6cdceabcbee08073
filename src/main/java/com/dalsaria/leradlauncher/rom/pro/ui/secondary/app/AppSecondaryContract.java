/*
 * Pairs the screen's callbacks with its single loading call. A loadContent result comes back
 * through onRecommendLoaded on success or through onLoadFailed on error.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendRootVM;

import java.util.Map;

public interface AppSecondaryContract {

    interface RecommendView extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void onRecommendLoaded(AppRecommendRootVM res);

        void onLoadFailed();
    }

    interface ContentPresenter extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadContent(int sid, String filterKey, int page, Map<String, String> filterParams);

    }

}
