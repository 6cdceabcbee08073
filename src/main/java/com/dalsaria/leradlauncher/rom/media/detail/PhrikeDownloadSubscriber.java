/*
 * Pushes the activity's shared download list to the header again on each download event. The list
 * entries were already updated on the io thread by the activity's doOnNext step.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;

/**
 * Refreshes the header's download state on Phrike download events.
 */
class PhrikeDownloadSubscriber extends EventBus2<PhrikeAppDownloadEvent>.EventSubscriber<PhrikeAppDownloadEvent> {
    final MediaDetailPlayActivity activity;

    PhrikeDownloadSubscriber(MediaDetailPlayActivity activity, EventBus2<PhrikeAppDownloadEvent> bus) {
        bus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(PhrikeAppDownloadEvent event) {
        // Nothing is refreshed while the activity has no header factory.
        if (activity.headerItem != null) {
            activity.headerItem.setDownloads(activity.downloadCombs);
        }
    }
}
