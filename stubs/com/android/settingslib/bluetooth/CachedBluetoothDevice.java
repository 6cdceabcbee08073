// Stand-in for AOSP settingslib's CachedBluetoothDevice: forwards to android.bluetooth.BluetoothDevice.
package com.android.settingslib.bluetooth;

import android.bluetooth.BluetoothDevice;

public class CachedBluetoothDevice {

    private final BluetoothDevice device;

    CachedBluetoothDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void connect(boolean connectAllProfiles) {
        device.connect();
    }

    public void disconnect() {
        device.disconnect();
    }

    public boolean startPairing() {
        return device.createBond();
    }

    public void unpair() {
        device.removeBond();
    }
}
