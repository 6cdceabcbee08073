// Stand-in for AOSP settingslib's LocalBluetoothAdapter: forwards to android.bluetooth.BluetoothAdapter.
package com.android.settingslib.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

public class LocalBluetoothAdapter {

    private final BluetoothAdapter adapter;

    LocalBluetoothAdapter(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public void cancelDiscovery() {
        adapter.cancelDiscovery();
    }

    public boolean enable() {
        return adapter.enable();
    }

    public Set<BluetoothDevice> getBondedDevices() {
        return adapter.getBondedDevices();
    }

    public boolean isDiscovering() {
        return adapter.isDiscovering();
    }

    public boolean isEnabled() {
        return adapter.isEnabled();
    }

    public void setScanMode(int mode) {
        adapter.setScanMode(mode);
    }

    /**
     * Starts discovery unless it is already running; force restarts it.
     */
    public void startScanning(boolean force) {
        if (adapter.isDiscovering()) {
            if (!force) {
                return;
            }
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }
}
