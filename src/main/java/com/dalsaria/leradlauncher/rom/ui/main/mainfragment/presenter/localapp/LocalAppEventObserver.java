/*
 * Subscriber for the HomeLocalAppEvent bus stream. The inner-class constructor binds it to the
 * given bus instance and stores the row view holder. Its onEvent body is empty, so the event
 * handling happens upstream in the stream it subscribes to.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.presenter.localapp;

import com.dalsaria.leard.leradlauncher.provider.bll.event.HomeLocalAppEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class LocalAppEventObserver extends EventBus2<HomeLocalAppEvent>.EventSubscriber<HomeLocalAppEvent>  {
    final LocalAppViewHolder viewHolder;

    LocalAppEventObserver(LocalAppViewHolder viewHolder, EventBus2<HomeLocalAppEvent> eventObserver) {
        eventObserver.super();
        this.viewHolder = viewHolder;
    }

    @Override
    public void onEvent(HomeLocalAppEvent homeLocalAppEvent) {

    }

}
