/*
 * Bus subscriber for release events: it stores the event's view model on the activity and asks the
 * presenter to check the subscription for that model's aid, dropping events whose model has no
 * aid.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.event.VideoReleaseSixEvent;

class ReleaseSixObserver extends EventBus2<VideoReleaseSixEvent>.EventSubscriber<VideoReleaseSixEvent> {
    final VideoSecondaryActivity activity;

    ReleaseSixObserver(VideoSecondaryActivity activity, EventBus2<VideoReleaseSixEvent> eventBus) {
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(VideoReleaseSixEvent videoReleaseSixEvent) {
        Integer aid = videoReleaseSixEvent.getVm()
                .getModel()
                .getAid();
        if (aid == null) {
            return;
        }
        // onSubscribeResult later marks this stored model as subscribed when the check succeeds.
        activity.releaseVM = videoReleaseSixEvent.getVm();
        activity.presenter.checkSubscribe(aid);
    }
}
