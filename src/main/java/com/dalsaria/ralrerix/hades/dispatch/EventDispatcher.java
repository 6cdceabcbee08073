/*
 * Routes statistic events to the registered statisticians by runtime type. Market statistics go to
 * the first market statistician found. Single and pair events go to every event statistician, and
 * custom events go to every market statistician together with the optional callback.
 */
package com.dalsaria.ralrerix.hades.dispatch;

import android.content.Context;
import android.support.annotation.Nullable;

import com.dalsaria.ralrerix.hades.listeners.AbstractEventStatistician;
import com.dalsaria.ralrerix.hades.listeners.MarketStatistician;
import com.dalsaria.ralrerix.hades.listeners.Statistician;
import com.dalsaria.ralrerix.hades.model.EventType;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.CustomEventRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.entity.DalviNoAppStatisticRoot;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    /**
     * Appended to by addListeners and never cleared, so registering the same list twice sends each
     * event twice.
     */
    private List<Statistician> listeners = new ArrayList<>();

    EventDispatcher() {

    }

    public void addListeners(List<Statistician> listeners) {
        this.listeners.addAll(listeners);
    }

    public void dispatchMarketStatistic(DalviNoAppStatisticRoot dalviNoAppStatisticRoot) {
        for (Statistician listener : listeners) {
            if (listener instanceof MarketStatistician) {
                ((MarketStatistician) listener).uploadMarketAppStatistic(dalviNoAppStatisticRoot);
                // Stops at the first match, so only one market statistician receives each market
                // statistic.
                return;
            }
        }
    }

    public void dispatchCustomEvent(Context context, CustomEventRoot customEventRoot, @Nullable ActivationCallback callback) {
        // An event type other than the three handled below falls through with no dispatch, and the
        // callback is never invoked.
        switch (customEventRoot.getEventType()) {
            case EventType.TYPE_SINGLE:
                for (Statistician listener : listeners) {
                    if (listener instanceof AbstractEventStatistician) {
                        ((AbstractEventStatistician) listener).onEvent(context, customEventRoot.getEventDotId());
                    }
                }
                break;
            case EventType.TYPE_PAIR:
                for (Statistician listener : listeners) {
                    if (listener instanceof AbstractEventStatistician) {
                        ((AbstractEventStatistician) listener).onEventWithLabel(context, customEventRoot.getEventDotKey(), customEventRoot.getEventDotValue());
                    }
                }
                break;
            // Only this branch passes the callback on; the single and pair branches ignore it.
            case EventType.TYPE_CUSTOM:
                for (Statistician listener : listeners) {
                    if (listener instanceof MarketStatistician) {
                        listener.reportStatistic(context, customEventRoot, callback);
                    }
                }
                break;
        }
    }
}
