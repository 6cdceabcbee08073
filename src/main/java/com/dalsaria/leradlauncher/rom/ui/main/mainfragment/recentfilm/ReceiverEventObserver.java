/*
 * Bus subscriber that reloads the recent-film row's films when a ReceiverManagerEvent arrives with
 * type 0 and any state other than 3.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recentfilm;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class ReceiverEventObserver extends EventBus2<ReceiverManagerEvent>.EventSubscriber<ReceiverManagerEvent> {
    final RecentFilmRow row;

    ReceiverEventObserver(RecentFilmRow recentFilmRow, EventBus2<ReceiverManagerEvent> eventBus2) {
        // Qualified super call: EventSubscriber is an inner class of EventBus2, so the given bus
        // becomes its enclosing instance.
        eventBus2.super();
        this.row = recentFilmRow;
    }

    @Override
    public void onEvent(ReceiverManagerEvent receiverManagerEvent) {
        if (receiverManagerEvent.getType() == 0 && receiverManagerEvent.getState() != 3) {
            this.row.presenter.loadFilms();
        }
    }
}
