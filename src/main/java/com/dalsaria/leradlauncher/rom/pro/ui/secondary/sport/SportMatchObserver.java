/*
 * Passes match-update events from the bus to the sport screen's presenter. Only the match id is
 * forwarded, and the activity subscribes this observer so that events arrive on the main thread.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class SportMatchObserver extends EventBus2<SportMatchEvent>.EventSubscriber<SportMatchEvent> {
    final SportSecondaryActivity activity;

    /**
     * This is an inner class of the bus type, so e.super() ties it to that bus instance before the
     * activity is stored.
     */
    SportMatchObserver(SportSecondaryActivity activity, EventBus2<SportMatchEvent> e) {
        e.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(SportMatchEvent sportMatchEvent) {
        // Only ACTION_UPDATE events are forwarded, carrying just the match id. All others are
        // dropped.
        if (sportMatchEvent.getAction() == SportMatchEvent.ACTION_UPDATE) {
            activity.presenter.onMatchEvent(sportMatchEvent.getMatchId());
        }
    }
}
