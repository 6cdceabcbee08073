/*
 * Builds team tiles for a lazily loaded list and wires up their clicks and subscription updates.
 * Each TeamItemHolder it creates reports clicks back here, and this forwards them to the
 * TeamSelectListener and records a focus statistic. Each holder is also kept in a set so
 * LeagueChangeObserver can find tiles to redraw. onAttach opens the LeagueSubscribeChange
 * subscription and onDetach closes it, so they must run in that order.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.event.LeagueSubscribeChange;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam.AddTeamLayout.TeamSelectListener;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.HashSet;
import java.util.Objects;

public class TeamAdapter extends ViewHolderFactory implements TeamItemHolder.TeamClickListener {

    private TeamSelectListener selectListener;
    private LazyAdapter<SportLeagueTeamVM> dataSource;
    private EventBus2<LeagueSubscribeChange> changeObservable;
    /**
     * Package-private so LeagueChangeObserver can scan it; it gains every holder that
     * createViewHolder makes, whether or not it is bound yet.
     */
    HashSet<TeamItemHolder> holders = new HashSet<>();

    public TeamAdapter(Context context, LazyAdapter<SportLeagueTeamVM> dataSource, TeamSelectListener selectListener) {
        super(context);
        this.dataSource = dataSource;
        this.selectListener = selectListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the same bus instance that onAttach stored; before onAttach runs, this field
        // is still null.
        EventBus.getInstance().unregister(LeagueSubscribeChange.class, changeObservable);
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        TeamItemHolder holder = new TeamItemHolder(viewGroup, dataSource);
        holder.setClickListener(this);
        holders.add(holder);
        return holder;
    }

    @Override
    public void onTeamClicked(SportLeagueTeamVM sportLeagueTeamVM, boolean isSelected) {
        // Without a listener the click is dropped entirely, statistics included.
        if (selectListener != null) {
            selectListener.onTeamSelected(sportLeagueTeamVM, isSelected);
            SportLeagueTeam team = sportLeagueTeamVM.getModel();
            // The did is converted to a String by concatenation for the report.
            AlpsStatisticsHelper.getInstance()
                    .recordTeamFocus(isSelected, team.getDid() + "", team.getName(), team.getCpt());
        }
    }

    @Override
    public void onAttach() {
        super.onAttach();
        changeObservable = EventBus.getInstance().register(LeagueSubscribeChange.class);
        // Observing on the main scheduler keeps LeagueChangeObserver's background changes on the
        // UI thread.
        changeObservable.observeOn(RxSchedulers.main())
                .subscribe(new LeagueChangeObserver(this, Objects.requireNonNull(changeObservable)));
    }
}
