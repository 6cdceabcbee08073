/*
 * Bus subscriber that reloads the recent-history grid from page 1 when a recent-film event has
 * refreshUserCenter set, and ignores the event otherwise. The activity delivers these events on
 * the main thread.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class RecentFilmObserver extends EventBus2<RecentFilmEvent>.EventSubscriber<RecentFilmEvent> {

    final ChildRecentActivity activity;

    RecentFilmObserver(ChildRecentActivity activity, EventBus2<RecentFilmEvent> eventBus) {
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(RecentFilmEvent event) {
        if (event.refreshUserCenter) {
            activity.currentPage = 1;
            activity.presenter.loadPage(activity.currentPage);
        }
    }
}
