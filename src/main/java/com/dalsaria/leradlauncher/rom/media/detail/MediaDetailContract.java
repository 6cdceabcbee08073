/*
 * Declares the two sides of the media detail screen's contract as nested interfaces.
 * MediaDetailExtraView lists what the screen can be told to show: the header, follow and download
 * state, loading and error states, download combos, the video feed, and which episode is selected
 * or scrolled to. DetailView sits on the Presenter side. It combines jump handling (observing,
 * showing and playing a JumpConfig) with position-based calls that place titles, headers, jumps
 * and feeds at given rows.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump.IQiyiJumpParam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import io.reactivex.Observable;

import java.util.List;

public interface MediaDetailContract {
    public interface MediaDetailExtraView extends Viewer {
        void setDownloadable(boolean downloadable);

        void setFollowed(boolean followed);

        void setLoading(boolean loading);

        void showDownloadCombs(@NonNull List<AppDownloadComb> list);

        void selectEpisode(int positon);

        void showError();

        /**
         * Takes the follow flag together with a JumpConfig, unlike setFollowed, which takes only
         * the flag.
         */
        void showFollowState(boolean followed, JumpConfig jumpConfig);

        void showHeader(@NonNull MediaDetailHeader header);

        void showIqiyiJump(@NonNull IQiyiJumpParam param);

        void scrollToPosition(int positon);

        void showVideoFeeds(List<MediaDetailFeedVM> list);
    }

    /**
     * Despite its name, this extends Presenter rather than Viewer, so it belongs on the
     * presenter side of the contract.
     */
    public interface DetailView extends Presenter {
        Observable<JumpConfig> observeJumpConfig(List<MediaDetailFeedVM> list, int currentPosition);

        /**
         * The episode is given three ways at once: its section, its index within that section, and
         * its absolute index across all sections.
         */
        void setSelectedEpisode(int sectionPosition, int episodePositionInSection, int absolutePosition);

        void playJump(JumpConfig jumpConfig);

        void showJumpAt(int position, JumpConfig jumpConfig);

        void showTitleAt(int position, String title, int first, int second);

        /**
         * isPause is whether playback of jumpConfig's episode is paused; the playing item is marked
         * paused with it.
         */
        void showFeeds(List<MediaDetailFeedVM> list, JumpConfig jumpConfig, boolean isPause);

        void showHeader(@NonNull MediaDetailHeader header);

        void showHeaderAt(int position, MediaDetailHeader header, int type);

        void showJump(JumpConfig jumpConfig);

        void showPlaceholder();

        void showPosition(int position);
    }
}
