/*
 * Subscriber, registered only for sessions that began logged out, that re-posts the last switch
 * request once a login event arrives.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlaySwitchBitStreamEvent;

class UserLoginObserver extends EventBus2<UserLoginEvent>.EventSubscriber<UserLoginEvent> {

    final BitStreamFragment fragment;

    UserLoginObserver(BitStreamFragment fragment, EventBus2<UserLoginEvent> eventBus) {
        // Needed because EventSubscriber is an inner class of EventBus2.
        eventBus.super();
        this.fragment = fragment;
    }


    @Override
    public void onEvent(UserLoginEvent event) {
        // Events with isLogin false are ignored; when no request was posted there is nothing to
        // re-send, so a null from releaseViews ends the handling.
        if (event.isLogin()) {
            TextOneSelection item = fragment.releaseViews();
            if (item == null) {
                return;
            }


            EventBus.getDefault().post(new IQiyiPlaySwitchBitStreamEvent(item.getCid(), item.getTitle()));
        }
    }
}
