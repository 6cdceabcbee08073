/*
 * On every ActiveStatusEvent, whatever its contents, tells the UserCenterActivity's view delegate
 * to release its VIP view. The activity subscribes this in onLayoutReady with delivery on the main
 * thread.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.bll.event.ActiveStatusEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class ActiveStatusObserver extends EventBus2<ActiveStatusEvent>.EventSubscriber<ActiveStatusEvent> {

    final UserCenterActivity activity;

    ActiveStatusObserver(UserCenterActivity userCenterActivity, EventBus2<ActiveStatusEvent> eventBus2) {
        eventBus2.super();
        this.activity = userCenterActivity;
    }

    @Override
    public void onEvent(ActiveStatusEvent activeStatusEvent) {
        activity.viewDelegate.releaseVipView();
    }
}
