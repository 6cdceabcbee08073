/*
 * Declares the two sides of episode playback: the Presenter schedules timers, loads episode
 * details, finds the next episode and picks a stream, and reports each outcome through the
 * matching View callback.
 */
package com.dalsaria.leradlauncher.rom.thirdplay.episode;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;
import com.norlelor.sdk.player.BitStream;

import java.util.Map;

public interface EpisodeContract {

    interface View extends Viewer {

        /**
         * isDefaultJump is true when the presenter falls back to the given target or to the first
         * episode, and false when it found the episode after the target.
         */
        void showJump(@Nullable JumpConfig jumpConfig, boolean isDefaultJump);

        void showEpisodeInfo(EpisodeInfoFeedVM feedVM);

        void showBitStream(BitStream bitStream);

        void showNextEpisodeHint();

        void hidePreviewHint();

        void showNextAvailable(boolean hasNext);

        void showEpisodeSwitchTip();
    }

    interface Presenter extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void scheduleAutoNext();

        void scheduleEpisodeRefresh();

        void loadEpisodeInfo(String sid);

        void schedulePreviewHide();

        void jumpToEpisode(EpisodeInfoFeedVM feedVM, JumpConfig jumpConfig);

        void checkHasNextEpisode(@NonNull EpisodeInfoFeedVM feedVM, JumpParam jumpParam);

        void chooseBitStream(@NonNull Map<Integer, BitStream> streams, Integer bitstream);
    }
}
