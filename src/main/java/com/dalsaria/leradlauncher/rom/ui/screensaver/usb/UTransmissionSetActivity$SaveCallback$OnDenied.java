/*
 * Handles a refused storage permission during saving. It queues the refusal toast through
 * BackgroundRunner and closes the transfer screen.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.fileupload.util.BackgroundRunner;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.PermissionRequester;

class UTransmissionSetActivity$SaveCallback$OnDenied implements PermissionRequester.DeniedListener {

    final UTransmissionSetActivity$SaveCallback saveCallback;

    UTransmissionSetActivity$SaveCallback$OnDenied(UTransmissionSetActivity$SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void onDenied() {
        BackgroundRunner.execute(new UTransmissionSetActivity$SaveCallback$OnDenied$ShowToast(this));
        // Finishing does not wait for the queued toast, and the current selection is dropped
        // unsaved.
        this.saveCallback.activity.finish();
    }
}
