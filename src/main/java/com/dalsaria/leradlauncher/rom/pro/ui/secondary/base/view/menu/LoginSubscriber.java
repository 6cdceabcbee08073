/*
 * Reacts to a user login event for a UserCenterMenuView. It reloads the view's user info, posts an
 * UpdateLoggerInfoEvent on the global bus, and then calls the view's callback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import com.dalsaria.leard.leradlauncher.provider.bll.event.etna.UpdateLoggerInfoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class LoginSubscriber extends EventBus2<UserLoginEvent>.EventSubscriber<UserLoginEvent>
{
    final UserCenterMenuView userCenter;

    LoginSubscriber(UserCenterMenuView userCenter, EventBus2<UserLoginEvent> bus) {
        // the subscriber is an inner class of the subscription it listens on
        bus.super();
        this.userCenter = userCenter;
    }

    @Override public void onEvent(UserLoginEvent event)
    {
        userCenter.refreshUserInfo();
        EventBus.getInstance().post(new UpdateLoggerInfoEvent());
        // The callback is optional, and when it is null the call is skipped.
        if (userCenter.userCenterCallback != null) {
            userCenter.userCenterCallback.onUserLogin();
        }
    }
}
