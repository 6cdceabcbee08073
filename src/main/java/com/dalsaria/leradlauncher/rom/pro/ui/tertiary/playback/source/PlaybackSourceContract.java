/*
 * Pairs the view and presenter interfaces for the playback source screen: the presenter loads
 * sources for an id and plays a chosen item, and the view receives the loaded list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;

import java.util.List;

public class PlaybackSourceContract {

    public interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer {

        void showPlaybackItems(List<PlaybackItemComb> items);
    }

    public interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadSources(int sourceId);

        void playItem(PlaybackItemComb itemComb);
    }
}
