/*
 * Contract pairing the episode list view with its presenter: the presenter loads episodes by id,
 * and the view receives the built list and the change callbacks.
 */
package com.dalsaria.leradlauncher.rom.feature.media.episode.list;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.dialog.vm.EpisodeInfoFeedVM;

import java.util.List;

public class EpisodeListContract {

    interface View2 extends Viewer {

        void showEpisodes(List<EpisodeInfoFeedVM> episodeList);

        void onVideoChanged(int current);

        void onStageChanged(int current);
    }

    interface Presenter2 extends Presenter {

        void loadEpisodes(int id);
    }

}
