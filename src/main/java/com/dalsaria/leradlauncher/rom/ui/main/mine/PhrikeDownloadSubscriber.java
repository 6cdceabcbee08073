/*
 * Takes the adapter positions that MineAppActivity's download pipeline emits and redraws each one
 * in the activity's grid.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class PhrikeDownloadSubscriber extends EventBus2<PhrikeAppDownloadEvent>.EventSubscriber<Integer> {
    final MineAppActivity activity;

    PhrikeDownloadSubscriber(MineAppActivity mineAppActivity, EventBus2 eventBus2) {
        // Binds to the bus the activity registered, which becomes the enclosing instance of the
        // inner superclass.
        eventBus2.super();
        this.activity = mineAppActivity;
    }

    @Override
    public void onEvent(Integer position) {
        activity.adapter.notifyItemChanged(position);
    }
}
