/*
 * Positive-button action of the exit confirmation dialog. It holds the activity, the number of
 * selected items and the items themselves. On call it asks for storage permission and continues to
 * SaveGranted or OnDenied.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.ui.wifi.common.PermissionRequester;
import com.dalsaria.xfunc.func.Callback2;

import java.util.List;

class UTransmissionSetActivity$SaveCallback implements Callback2 {

    final UTransmissionSetActivity activity;
    final int count;
    final List selectedItems;

    UTransmissionSetActivity$SaveCallback(UTransmissionSetActivity activity, int count, List wallpaperBeanVms) {
        this.activity = activity;
        this.count = count;
        this.selectedItems = wallpaperBeanVms;
    }

    @Override
    public void call() {
        PermissionRequester.requestStorageWithCallback(
                activity, new UTransmissionSetActivity$SaveCallback$SaveGranted(this),
                new UTransmissionSetActivity$SaveCallback$OnDenied(this));
    }
}
