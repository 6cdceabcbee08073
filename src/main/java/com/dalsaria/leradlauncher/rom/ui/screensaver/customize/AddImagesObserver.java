/*
 * Handles UpdataChangeDataEvent on the main thread. It shows a toast with the added image count,
 * then empties the grid and reloads it. The reload appends, so the grid must be cleared first.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;

class AddImagesObserver extends EventBus2<UpdataChangeDataEvent>.EventSubscriber<UpdataChangeDataEvent> {

    final CustomizeScreensaverActivity activity;

    AddImagesObserver(CustomizeScreensaverActivity activity, EventBus2<UpdataChangeDataEvent> eventBus) {
        // EventSubscriber is an inner class of EventBus2, so its superclass constructor must be
        // bound to the bus instance.
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(UpdataChangeDataEvent updataChangeDataEvent) {
        if (updataChangeDataEvent.addNum > 0) {
            activity.showToast("从 我的U盘 添加了" + updataChangeDataEvent.addNum + "张图片");
        }
        //清空数据
        activity.adapter.clear();
        //放回
        activity.presenter.clearSelection();
    }
};
