/*
 * Bus subscriber that reloads the video activity's feed on each child-info event, passing the view
 * focused in the content container so showChannel can return focus to it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoEvent;

class ChildInfoObserver extends EventBus2<ChildInfoEvent>.EventSubscriber<ChildInfoEvent> {
    final VideoSecondaryActivity activity;

    ChildInfoObserver(VideoSecondaryActivity activity, EventBus2<ChildInfoEvent> eventBus) {
        eventBus.super();
        this.activity = activity;

    }

    @Override
    public void onEvent(ChildInfoEvent childInfoEvent) {
        activity.reloadFeed(activity.contentContainer.findFocus());
    }
}
