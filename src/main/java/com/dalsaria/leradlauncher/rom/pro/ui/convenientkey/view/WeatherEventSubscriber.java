/*
 * Subscriber bound to one EventBus2 instance that refreshes a RealTimeWeatherView's time and date
 * text when an event of type 2 arrives and ignores all other types.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class WeatherEventSubscriber extends EventBus2<ReceiverManagerEvent>.EventSubscriber<ReceiverManagerEvent> {
    final RealTimeWeatherView weatherView;

    WeatherEventSubscriber(RealTimeWeatherView weatherView, EventBus2<ReceiverManagerEvent> eventBus) {
        // As an inner class of EventBus2, the subscriber must be built against a bus instance, and
        // this qualified super call ties it to the given bus.
        eventBus.super();
        this.weatherView = weatherView;
    }

    @Override
    public void onEvent(ReceiverManagerEvent event) {
        if (event.getType() == 2) {
            weatherView.timeTv.setText(weatherView.formatTime());
            weatherView.dateTv.setText(weatherView.formatDate());
        }
    }
}
