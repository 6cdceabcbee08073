// Stand-in for AOSP settingslib's CachedBluetoothDeviceManager: the cache holds the bonded devices.
package com.android.settingslib.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CachedBluetoothDeviceManager {

    private final LocalBluetoothAdapter adapter;
    private final Map<String, CachedBluetoothDevice> cache = new HashMap<>();

    CachedBluetoothDeviceManager(LocalBluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The cached entry of a bonded device; null for a device the adapter is not bonded with.
     */
    public synchronized CachedBluetoothDevice findDevice(BluetoothDevice device) {
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        if (bonded == null || !bonded.contains(device)) {
            cache.remove(device.getAddress());
            return null;
        }
        CachedBluetoothDevice cached = cache.get(device.getAddress());
        if (cached == null) {
            cached = new CachedBluetoothDevice(device);
            cache.put(device.getAddress(), cached);
        }
        return cached;
    }
}
