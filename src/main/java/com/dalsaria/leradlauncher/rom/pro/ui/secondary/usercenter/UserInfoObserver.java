/*
 * On each UserInfoRefreshEvent, asks UserCenterActivity to reload its VIP list, which the activity
 * does only while the VIP page is the current view type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.event.UserInfoRefreshEvent;

class UserInfoObserver extends EventBus2<UserInfoRefreshEvent>.EventSubscriber<UserInfoRefreshEvent> {

    final UserCenterActivity activity;

    UserInfoObserver(UserCenterActivity userCenterActivity, EventBus2<UserInfoRefreshEvent> eventBus2) {
        eventBus2.super();
        this.activity = userCenterActivity;
    }

    @Override
    public void onEvent(UserInfoRefreshEvent userInfoRefreshEvent) {
        activity.refreshVipIfNeeded();
    }


}
