/*
 * Pairs one PlaybackItem with its AppDownloadComb download state, so that a playback entry and its
 * app download status travel together. Both are set by the constructor and can be swapped by the
 * setters.
 */
package com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;

import java.io.Serializable;

public class PlaybackItemComb implements Serializable {
    /**
     * These fields are package-private, so classes in this package can read and write them without
     * going through the accessors.
     */
    PlaybackItem playbackItem;
    AppDownloadComb appDownloadComb;

    public PlaybackItemComb(PlaybackItem playbackItem, AppDownloadComb appDownloadComb) {
        this.playbackItem = playbackItem;
        this.appDownloadComb = appDownloadComb;
    }

    public AppDownloadComb getAppDownloadComb() {
        return appDownloadComb;
    }

    public PlaybackItem getPlaybackItem() {
        return playbackItem;
    }

    public void setAppDownloadComb(AppDownloadComb appDownloadComb) {
        this.appDownloadComb = appDownloadComb;
    }

    public void setPlaybackItem(PlaybackItem playbackItem) {
        this.playbackItem = playbackItem;
    }
}
