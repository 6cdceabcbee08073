package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

/**
 * MVP pair for the play header item. The view needs only Viewer's methods, and the presenter
 * starts the download of a PlaybackItem's app.
 */
public class MediaHeaderContract {

    interface PlaybackView extends Viewer {

    }

    interface PlaybackPresenter extends Presenter {

        void download(PlaybackItem appItem);

    }
}
