/*
 * Writes each download progress value from the dialog's filtered stream into the dialog's progress
 * bar.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

class ProgressObserver extends EventBus2<PhrikeAppDownloadEvent>.EventSubscriber<Float> {

    final OverallDownloadDialogShowActivity activity;

    ProgressObserver(OverallDownloadDialogShowActivity activity, EventBus2 eventBus) {
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(Float progress) {
        // intValue truncates toward zero, so a progress of 42.9 sets the bar to 42.
        activity.progressBar.setProgress(progress.intValue());
    }
}
