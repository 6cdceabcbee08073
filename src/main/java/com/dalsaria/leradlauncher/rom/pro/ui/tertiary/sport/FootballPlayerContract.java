/*
 * Defines the two sides of the football player detail screen: the presenter loads a player by
 * integer id, and the view shows the left-side info and the feed list while also handling clicks
 * and palaemon focus changes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerLeft;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;

import java.util.List;

public interface FootballPlayerContract {

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {
        void loadPlayerDetail(int playerId);
    }

    interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer, View.OnClickListener, PalaemonFocusListener {
        void showLeftInfo(FootballPlayerLeft leftInfo);

        void showFeeds(List<FootballPlayerFeedVM> feeds);
    }
}
