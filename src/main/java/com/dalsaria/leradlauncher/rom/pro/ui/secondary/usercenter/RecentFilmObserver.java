/*
 * On a RecentFilmEvent, reloads page 1 of recent films from cache, but only when the recent
 * section (menu id 0) is current and the event asks for a user-center refresh.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class RecentFilmObserver extends EventBus2<RecentFilmEvent>.EventSubscriber<RecentFilmEvent> {

    final UserCenterActivity activity;

    RecentFilmObserver(UserCenterActivity activity, EventBus2<RecentFilmEvent> recentFilmEventBus2) {
        recentFilmEventBus2.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(RecentFilmEvent recentFilmEvent) {
        if (activity.navIndex == 0 && recentFilmEvent.refreshUserCenter)
            activity.presenter.loadFilmPageFromCache(1);
    }
}
