/*
 * Shows one team as a tile with its name, logo and a selected or unselected background. bindView
 * caches the team at the holder's source position so LeagueChangeObserver can match it. A click
 * instead reads the item fresh from the data source and reports the toggled state to the
 * TeamClickListener. The click does not redraw the tile itself; the background changes only on a
 * rebind or through updateSelectedState.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.itemview.PeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TeamItemHolder extends LazyViewHolder implements View.OnClickListener {
    private TeamClickListener clickListener;

    private LazyAdapter<SportLeagueTeamVM> dataSource;

    private SportLeagueTeamVM team;
    private PeopleItemView teamView;
    private DBView bgView;

    public TeamItemHolder(ViewGroup parent, LazyAdapter<SportLeagueTeamVM> dataSource) {
        super(new PeopleItemView(parent.getContext()));
        this.dataSource = dataSource;
        teamView = (PeopleItemView) itemView;
        // The item view's checkView serves as the selection background and is made visible here,
        // once per holder.
        bgView = teamView.checkView;
        ViewUtils.show(bgView);
        teamView.setOnClickListener(this);
    }

    public void setClickListener(TeamClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Nothing is loaded lazily; all binding happens in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // Overwrites the cached team on every bind, so getTeam follows whatever item the holder
        // currently shows.
        team = dataSource.getItem(position.getSourcePosition());
        // On a missing item the tile keeps its previous name, icon and background, but getTeam now
        // returns null, so LeagueChangeObserver skips this holder.
        if (team == null) {
            return;
        }
        teamView.setNameText(team.getModel().getTitle());
        teamView.loadIcon(team.getModel().getLogo());
        bgView.setBackgroundResource(team.getIsSelected() ? R.drawable.icon_team_selected : R.drawable.icon_team_un_selected);
    }

    public SportLeagueTeamVM getTeam() {
        return team;
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(
                getSeizePosition(),
                position -> {
                    if (clickListener != null) {
                        SportLeagueTeamVM clickedVm = dataSource.getItem(position.getSourcePosition());
                        if (clickedVm == null) {
                            return;
                        }
                        // Passes the opposite of the current flag as the wanted state: a team not
                        // yet selected yields true.
                        clickListener.onTeamClicked(clickedVm, !clickedVm.getIsSelected());
                    }
                }
        );
    }

    public void updateSelectedState(SportLeagueTeamVM sportLeagueTeamVM) {
        bgView.setBackgroundResource(sportLeagueTeamVM.getIsSelected() ? R.drawable.icon_team_selected : R.drawable.icon_team_un_selected);
    }

    interface TeamClickListener {
        void onTeamClicked(SportLeagueTeamVM sportLeagueTeamVM, boolean isSelected);
    }
}
