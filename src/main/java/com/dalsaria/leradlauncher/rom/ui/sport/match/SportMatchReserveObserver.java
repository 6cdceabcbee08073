/*
 * Receives the row index emitted by SportMatchReserveHandler and asks the adapter to rebind only
 * that row.
 */
package com.dalsaria.leradlauncher.rom.ui.sport.match;

import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;

class SportMatchReserveObserver extends EventBus2<SportMatchEvent>.EventSubscriber<Integer> {
    final SportMatchReserveHandler handler;
    final FocusRefreshAdapter adapter;

    SportMatchReserveObserver(SportMatchReserveHandler handler, EventBus2<SportMatchEvent> subscription, FocusRefreshAdapter adapter) {
        // EventSubscriber is an inner class of EventBus2, so the qualified super call ties this
        // subscriber to the given bus instance.
        subscription.super();
        this.handler = handler;
        this.adapter = adapter;
    }

    @Override
    public void onNext(Integer o) {
        // A negative index means no item matched, so nothing is redrawn.
        if (o.intValue() >= 0) {
            adapter.notifyItemChanged(o);
        }
    }

}
