/*
 * Closes the download dialog whenever a ReceiverIdentity event arrives, after removing that
 * identity from DownloadDialogLauncher's pending packages.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.receiver2.ReceiverIdentity;

class DownloadResultObserver extends EventBus2<ReceiverIdentity>.EventSubscriber<ReceiverIdentity> {

    final OverallDownloadDialogShowActivity activity;

    DownloadResultObserver(OverallDownloadDialogShowActivity activity, EventBus2 eventBus) {
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(ReceiverIdentity receiverIdentity) {
        // Any identity closes this dialog, not only its own package. If the identity was still
        // pending, remove posts one more event, which finds nothing pending, so the chain stops
        // there.
        DownloadDialogLauncher.getInstance().remove(receiverIdentity.getIdentity());
        this.activity.finish();
    }
}
