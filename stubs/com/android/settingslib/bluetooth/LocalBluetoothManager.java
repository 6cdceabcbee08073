// Stand-in for AOSP settingslib's LocalBluetoothManager, over android.bluetooth.BluetoothAdapter.
package com.android.settingslib.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class LocalBluetoothManager {

    public interface BluetoothManagerCallback {
        void onBluetoothManagerInitialized(Context appContext, LocalBluetoothManager bluetoothManager);
    }

    private static LocalBluetoothManager instance;

    private final LocalBluetoothAdapter adapter;
    private final CachedBluetoothDeviceManager cachedDeviceManager;

    private LocalBluetoothManager(LocalBluetoothAdapter adapter) {
        this.adapter = adapter;
        this.cachedDeviceManager = new CachedBluetoothDeviceManager(adapter);
    }

    /**
     * Null where the device has no Bluetooth adapter.
     */
    public static synchronized LocalBluetoothManager getInstance(Context context, BluetoothManagerCallback onInitCallback) {
        if (instance == null) {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                return null;
            }
            instance = new LocalBluetoothManager(new LocalBluetoothAdapter(bluetoothAdapter));
            if (onInitCallback != null) {
                onInitCallback.onBluetoothManagerInitialized(context.getApplicationContext(), instance);
            }
        }
        return instance;
    }

    public LocalBluetoothAdapter getBluetoothAdapter() {
        return adapter;
    }

    public CachedBluetoothDeviceManager getCachedDeviceManager() {
        return cachedDeviceManager;
    }
}
