/*
 * Redraws the selection backgrounds of team tiles when a LeagueSubscribeChange arrives. Each
 * TeamAdapter holder whose bound team has the same model id as the event's team takes the event's
 * selected flag. TeamAdapter subscribes this on the main thread, where the view updates must run.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.event.LeagueSubscribeChange;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;

class LeagueChangeObserver extends EventBus2<LeagueSubscribeChange>.EventSubscriber<LeagueSubscribeChange> {

    final TeamAdapter adapter;

    LeagueChangeObserver(TeamAdapter adapter, EventBus2<LeagueSubscribeChange> leagueSubscribeChangeEventBus2) {
        // EventSubscriber is an inner class of EventBus2, so the bus instance it belongs to must
        // be given as the enclosing instance.
        leagueSubscribeChangeEventBus2.super();
        this.adapter = adapter;
    }

    @Override
    public void onEvent(LeagueSubscribeChange leagueSubscribeChange) {
        SportLeagueTeamVM sportLeagueTeamVM = leagueSubscribeChange.getSportLeagueTeamVM();
        for (TeamItemHolder holder : adapter.holders
                ) {
            if (holder.getTeam() == null) {
                continue;
            }
            boolean subscribed = holder.getTeam().getModel().getId() == sportLeagueTeamVM.getModel().getId();
            if (subscribed) {
                holder.updateSelectedState(sportLeagueTeamVM);
            }
        }

    }
}
