/*
 * Receives the filter map that the presenter's stream builds from each FilterChangeEvent and
 * passes it to the presenter's listener. It reads presenter.listener at every event, so a listener
 * set or cleared later takes effect at once, and with no listener the event is dropped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterChangeEvent;

import java.util.LinkedHashMap;

/**
 * 接收筛选变化事件并通知筛选回调
 */
class FilterChangeSubscriber extends EventBus2<FilterChangeEvent>.EventSubscriber<LinkedHashMap<String, String>> {

    final FilterSectionPresenter presenter;

    FilterChangeSubscriber(FilterSectionPresenter presenter, EventBus2<FilterChangeEvent> instance) {
        instance.super();
        this.presenter = presenter;
    }

    @Override
    public void onEvent(LinkedHashMap<String, String> selectedFilters) {
        if (presenter.listener != null) {
            presenter.listener.onFiltersChanged(selectedFilters);
        }
    }
}
