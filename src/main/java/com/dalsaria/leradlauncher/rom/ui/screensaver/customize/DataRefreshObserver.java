/*
 * For each BooleanEvent that passes the activity's debounce and change filter, empties the grid
 * and has the presenter reload it. The reload appends, which is why the grid is cleared first.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;

class DataRefreshObserver extends EventBus2<BooleanEvent>.EventSubscriber<BooleanEvent> {

    final CustomizeScreensaverActivity activity;

    DataRefreshObserver(CustomizeScreensaverActivity activity, EventBus2<BooleanEvent> eventBus) {
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(BooleanEvent booleanEvent) {
        //清空数据
        activity.adapter.clear();
        //放回
        activity.presenter.clearSelection();
    }
}
