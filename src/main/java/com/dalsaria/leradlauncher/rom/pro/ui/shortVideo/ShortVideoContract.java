/*
 * Pairs the presenter's paged loadVideos request with the viewer's showVideos callback, which
 * receives each loaded page as a view model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;


import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoEntityVM;

public interface ShortVideoContract {
    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadVideos(int id, int pageNum);
    }

    interface Viewer extends com.dalsaria.mvparchitecture.viewer.Viewer {
        void showVideos(ShortVideoEntityVM vm);
    }
}
