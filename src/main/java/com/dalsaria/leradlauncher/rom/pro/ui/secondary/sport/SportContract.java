/*
 * Defines the two sides of the sport screen's model-view-presenter pair. The view side shows
 * menus, feeds, team grids and league lists, and it also takes team-selection and "more" clicks
 * through the listener interfaces it extends. The presenter side loads data and changes
 * subscriptions. The activity implements the view: it calls the presenter's load methods when a
 * left-menu item is picked and forwards bus events and follow changes to it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.SportRefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam.AddTeamLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportLeftMenuRootVM;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public interface SportContract {
    interface SportView extends Viewer, AddTeamLayout.TeamSelectListener, SportTeamView.OnMoreClickListener {
        void showLoading();

        void saveFocus();

        void onDataEmpty();

        void showLeftMenu(SportLeftMenuRootVM model, View v);

        void showTeams(List<SportTeamVM> teams, int skip);

        void showFeed(SportRoot sportRoot, int skip);

        void showLeagues(List<SportLeagueVM> leagues, int skip);

        void showTeamList(int leagueId, List<SportTeamVM> vmList);

        void showTeamQuery(String tag);

        void updateLeagueTeam(SportLeagueTeamVM sportLeagueTeamVM, boolean isFollow);

        void onLeagueTeamChanged(SportLeagueTeamVM vm, boolean isFollow);
    }

    interface SportPresenter extends Presenter {
        /**
         * The activity calls this for category entries, passing the entry's item id, its type and
         * the skip value it was launched with.
         */
        void loadTeams(int id, int type, int skip);

        /**
         * The activity calls this for followed-team entries, always with type 1.
         */
        void loadTeamFeed(int id, int type);           //加载球队

        /**
         * The activity calls this for the add-team entry, always with 2.
         */
        void loadAddTeam(int type);

        /**
         * The activity passes (null, true) when its view is first set up, and (the focused view,
         * false) from saveFocus.
         */
        void setViewFocusable(View view, boolean isFocus);

        void refreshLeagueTeam(SportLeagueTeamVM vm);

        void changeLeagueSubscription(SportLeagueTeamVM vm, boolean isFollow);

        void onRefreshEvent(SportRefreshEvent sportRefreshEvent);

        void loadTeamMore(int id, SportTeamMore more);

        void onMatchEvent(int matchId);
    }
}
