/*
 * Passes every refresh event from its bus, unfiltered, to the activity's presenter. The activity
 * subscribes it with main-thread observation, so the presenter is called on the UI thread.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.SportRefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class SportRefreshObserver extends EventBus2<SportRefreshEvent>.EventSubscriber<SportRefreshEvent> {

    final SportSecondaryActivity activity;

    SportRefreshObserver(SportSecondaryActivity activity, EventBus2<SportRefreshEvent> e) {
        e.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(SportRefreshEvent sportRefreshEvent) {
        activity.presenter.onRefreshEvent(sportRefreshEvent);
    }
}
