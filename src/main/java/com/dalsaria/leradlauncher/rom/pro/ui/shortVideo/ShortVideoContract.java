package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoEntityVM;

/**
 * Pages are requested by topic id and page number, and results return through showVideos.
 */
public interface ShortVideoContract {
    interface Presenter extends Presenter {
        void loadVideos(int id, int pageNum);
    }

    interface Viewer extends Viewer {
        void showVideos(ShortVideoEntityVM vm);
    }
}
