package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;

import lib.mvp.arch.base.presenter.BasePresenter;
import lib.mvp.arch.base.viewer.BaseView;

/**
 * MVP pair for the play header item. The view needs only BaseView's methods, and the presenter
 * starts the download of a PlaybackItem's app.
 */
public class MediaHeaderContract {

    interface PlaybackView extends BaseView {

    }

    interface PlaybackPresenter extends BasePresenter {

        void download(PlaybackItem appItem);

    }
}
