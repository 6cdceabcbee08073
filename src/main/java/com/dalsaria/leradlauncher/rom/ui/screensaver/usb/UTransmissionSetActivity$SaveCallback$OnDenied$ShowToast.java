/*
 * Runnable that shows a toast saying images are not allowed to be written to the device. The
 * storage-permission denial handler queues it.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import com.dalsaria.leradlauncher.rom.ui.wifi.util.ToastUtil;

class UTransmissionSetActivity$SaveCallback$OnDenied$ShowToast implements Runnable {

    final UTransmissionSetActivity$SaveCallback$OnDenied onDenied;

    UTransmissionSetActivity$SaveCallback$OnDenied$ShowToast(UTransmissionSetActivity$SaveCallback$OnDenied deniedListener) {
        this.onDenied = deniedListener;
    }

    @Override
    public void run() {
        ToastUtil.show("图片不被允许写入设备");
    }
}
