/*
 * Closes the USB transfer screen when a BooleanEvent arrives and no external USB disk is present.
 * The event's value is not read.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;
import com.dalsaria.leradlauncher.rom.util.UsbDiskDetector;

class UTransmissionSetActivity$ExitSubscriber
        extends EventBus2<BooleanEvent>.EventSubscriber<BooleanEvent> {

    final UTransmissionSetActivity activity;

    UTransmissionSetActivity$ExitSubscriber(UTransmissionSetActivity activity, EventBus2<BooleanEvent> eventBus) {
        // EventSubscriber is an inner class of EventBus2, so its constructor needs the bus as its
        // enclosing instance.
        eventBus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(BooleanEvent event) {
        if (!UsbDiskDetector.hasExternalUsbDisk()) {
            activity.finish();
        }
    }
}
