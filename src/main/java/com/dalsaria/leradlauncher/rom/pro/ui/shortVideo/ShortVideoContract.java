package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import mvp.architecture.base.contract.presenter.BasePresenter;
import mvp.architecture.base.contract.viewer.BaseView;

import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoEntityVM;

/**
 * Pages are requested by topic id and page number, and results return through showVideos.
 */
public interface ShortVideoContract {
    interface Presenter extends BasePresenter {
        void loadVideos(int id, int pageNum);
    }

    interface Viewer extends BaseView {
        void showVideos(ShortVideoEntityVM vm);
    }
}
