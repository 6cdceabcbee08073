package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import lib.mvp.arch.base.presenter.BasePresenter;
import lib.mvp.arch.base.view.BaseView;

import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;

import java.util.List;

public class EpisodeListContract {

    /**
     * The view the episode list presenter drives.
     */
    interface View2 extends BaseView {

        void showEpisodes(List<EpisodeInfoFeedVM> episodeList);

        void onVideoChanged(int current);

        void onStageChanged(int current);
    }

    interface Presenter2 extends BasePresenter {

        /**
         * The dialog passes its start index as the id.
         */
        void loadEpisodes(int id);
    }

}
