package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;

import java.util.List;

/**
 * View and presenter contracts for the playback source dialog.
 */
public class PlaybackSourceContract {

    public interface View2 extends b.d.a.a.d.a_2 {

        /**
         * Receives the loaded sources. The dialog dismisses itself when the list is empty.
         */
        void showPlaybackItems(List<PlaybackItemComb> items);
    }

    public interface Presenter2 extends b.d.a.a.c.a_2 {

        void loadSources(int sourceId);

        void playItem(PlaybackItemComb itemComb);
    }
}
