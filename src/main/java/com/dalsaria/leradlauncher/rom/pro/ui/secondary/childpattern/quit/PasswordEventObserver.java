/*
 * Password-event subscriber for ChildFinishQuitActivity. It ignores every event type except
 * TYPE_CHECKED. On that type it saves the launcher mode synchronously, marks the activity as quit
 * by password and finishes the activity.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.event.PassWordFinishEvent;

class PasswordEventObserver extends EventBus2<PassWordFinishEvent>.EventSubscriber<PassWordFinishEvent> {
    final ChildFinishQuitActivity activity;

    PasswordEventObserver(ChildFinishQuitActivity activity, EventBus2<PassWordFinishEvent> eventBus) {
        // EventSubscriber is an inner class of EventBus2, so the qualified super call supplies the
        // enclosing bus instance.
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(PassWordFinishEvent event) {
        if (event.getType() == PassWordFinishEvent.TYPE_CHECKED) {//密码校验通过，退出儿童模式
            UserUtil.getCurrentUser().saveLauncherModeSync(1, false);
            // The flag is set before finish, so onDestroy, which reads quitByPassword, skips its
            // delayed ClassHolder post.
            activity.quitByPassword = true;
            activity.finish();
        }
    }
}
