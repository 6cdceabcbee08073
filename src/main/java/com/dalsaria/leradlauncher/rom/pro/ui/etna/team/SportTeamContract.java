/*
 * Declares the contract between the sport-team screen and its presenter. The presenter loads a
 * team by id, or loads extra rows for a "more" entry. The view shows a background image, shows the
 * whole list, or places fetched rows at a position, and it also receives more-clicks from
 * SportTeamView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import java.util.List;

public interface SportTeamContract {

    interface SportTeamPresenterContract extends Presenter {
        void loadTeam(int teamId);
        /**
         * position is carried through untouched so the rows fetched for this entry can be handed
         * back to appendTeamList at the same place.
         */
        void loadMore(int position, SportTeamMore more);
    }

    interface SportTeamViewContract  extends Viewer, SportTeamView.OnMoreClickListener {
        void showBackground(String url);
        void showTeamList(List<SportTeamVM> teams);
        void appendTeamList(int position, List<SportTeamVM> teams);

    }
}
