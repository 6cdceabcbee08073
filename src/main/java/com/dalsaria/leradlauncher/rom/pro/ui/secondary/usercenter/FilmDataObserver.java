/*
 * Reacts to a FilmDataChangeEvent for UserCenterActivity. It always refreshes the menu's user
 * info, then reloads a list only when the event's view type is the one the activity currently
 * shows. The load calls and their codes match those in the activity's onPositionChanged.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;

class FilmDataObserver extends EventBus2<FilmDataChangeEvent>.EventSubscriber<FilmDataChangeEvent> {

    final UserCenterActivity activity;

    FilmDataObserver(UserCenterActivity activity, EventBus2<FilmDataChangeEvent> eventBus2) {
        eventBus2.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(FilmDataChangeEvent uvt) {
        UserCenterViewDelegate.UcViewType type = uvt.getUcViewType();
        activity.menuView.refreshUserInfo();
        // Example: while topics are shown, an event for film collections only refreshes user info.
        // An event of the VIP type matches no branch.
        if ((type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_FILM)
                && (type == activity.viewType)) {
            activity.presenter.loadCollection(1);
        } else if ((type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC)
                && (type == activity.viewType)) {
            activity.presenter.loadCollection(2);
        } else if ((type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR)
                && type == activity.viewType) {
            activity.presenter.loadCollection(3);
        } else if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT
                && type == activity.viewType) {
            activity.presenter.loadFilmPageFromCache(1);
        }

    }
}
