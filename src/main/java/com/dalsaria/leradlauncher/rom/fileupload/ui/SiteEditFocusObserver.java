/*
 * Moves focus to the activity's QR button whenever a site-edit focus event arrives, using a
 * subscriber bound to the given bus instance.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.fileupload.SiteEditFocusEvent;

class SiteEditFocusObserver extends EventBus2<SiteEditFocusEvent>.EventSubscriber<SiteEditFocusEvent> {
    final FileUploadActivity activity;

    SiteEditFocusObserver(FileUploadActivity activity, EventBus2<SiteEditFocusEvent> eb) {
        // The qualified super call is needed because EventSubscriber is an inner class of
        // EventBus2.
        eb.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(SiteEditFocusEvent siteEditFocusEvent) {
        activity.fileQrText.requestFocus();
    }
}
