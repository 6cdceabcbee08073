/*
 * Bus subscriber that reloads the recent-history grid from page 1 whenever a film data change
 * event carries the recent view type; events of other types are ignored. A page 1 response makes
 * showFilms replace the grid's items rather than append to them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;

class FilmDataChangeObserver extends EventBus2<FilmDataChangeEvent>.EventSubscriber<FilmDataChangeEvent> {

    final ChildRecentActivity activity;

    FilmDataChangeObserver(ChildRecentActivity activity, EventBus2<FilmDataChangeEvent> eventBus) {
        // eventBus.super() binds this inner-class instance to the bus the activity registered.
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(FilmDataChangeEvent event) {
        if (event.getUcViewType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT) {
            activity.currentPage = 1;
            activity.presenter.loadPage(activity.currentPage);
        }
    }
}
