/*
 * Bus subscriber that reloads the recent-film row's films on every RecentFilmEvent, whatever the
 * event carries.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm;

import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class RecentFilmEventObserver extends EventBus2<RecentFilmEvent>.EventSubscriber<RecentFilmEvent> {
    final RecentFilmRow row;

    RecentFilmEventObserver(RecentFilmRow recentFilmRow, EventBus2<RecentFilmEvent> eventBus2) {
        // The bus passed in supplies the enclosing instance that the inner EventSubscriber class
        // requires.
        eventBus2.super();
        this.row = recentFilmRow;
    }

    @Override
    public void onEvent(RecentFilmEvent recentFilmEvent) {
        this.row.presenter.loadFilms();
    }
}
