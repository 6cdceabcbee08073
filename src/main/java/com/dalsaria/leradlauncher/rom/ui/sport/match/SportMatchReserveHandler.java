/*
 * Static helpers for a non-null View, held in a final class; both method bodies are empty, so
 * calling them leaves the view unchanged.
 */
package com.dalsaria.leradlauncher.rom.ui.sport.match;

import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.community.SportMatchCommunity;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Links reservation events on the shared EventBus to one list adapter. Only events whose action is
 * 1 are kept. For each one, the handler finds the SportMatchCommunity item with the event's match
 * id, marks it reserved and emits its index. SportMatchReserveObserver then redraws that row on
 * the main thread. The stored bus subscription is what unsubscribe later unregisters, so subscribe
 * must run before unsubscribe has anything to remove.
 */
public class SportMatchReserveHandler {
    private EventBus2<SportMatchEvent> subscription;

    public void subscribe(final FocusRefreshAdapter adapter) {
        // The same EventBus2 instance is both subscribed here and later unregistered, so it must
        // stay in this field.
        subscription = EventBus.getInstance().observe(SportMatchEvent.class);
        subscription.subscribeOn(RxSchedulers.io())
                .filter(sportMatchEvent -> sportMatchEvent.getAction() == 1)
                .map(sportMatchEvent -> {
                    if (adapter != null) {
                        List items = adapter.getItems();
                        // The scan stops at the first match, so a second item with the same id
                        // keeps its old status. For example, matches at indices 2 and 5 yield 2.
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) instanceof SportMatchCommunity) {
                                // getMatchId() returns a boxed number and is unboxed here, so an
                                // event without a match id throws at this point.
                                if (((SportMatchCommunity) items.get(i)).getSportMatchId() == sportMatchEvent.getMatchId().intValue()) {
                                    ((SportMatchCommunity) items.get(i)).setSportMatchReserveStatus(1);
                                    return i;
                                }
                            }
                        }
                    }
                    // The value -1 covers a null adapter and a list with no matching item. The
                    // observer treats any negative value as nothing to redraw.
                    return -1;
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SportMatchReserveObserver(this, Objects.requireNonNull(subscription), adapter));

    }

    /**
     * Does nothing if subscribe was never called.
     */
    public void unsubscribe() {
        if (subscription != null) {
            EventBus.getInstance().unregister(SportMatchEvent.class, subscription);
        }
    }
}
