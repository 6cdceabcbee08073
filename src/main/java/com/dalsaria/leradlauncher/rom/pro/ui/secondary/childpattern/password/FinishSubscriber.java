/*
 * Finish-event subscriber tied to one activity. It closes that activity only when a type 3 event
 * arrives and ignores every other type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.event.PassWordFinishEvent;

class FinishSubscriber extends EventBus2<PassWordFinishEvent>.EventSubscriber<PassWordFinishEvent> {

    final ChildPassWordActivity activity;

    FinishSubscriber(ChildPassWordActivity activity, EventBus2<PassWordFinishEvent> finishEvents) {
        // The qualified super call is needed because EventSubscriber is an inner class of the
        // given bus instance.
        finishEvents.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(PassWordFinishEvent event) {

        // 3: password found
        if (event.getType() == 3) {
            activity.finish();
        }

    }
}
