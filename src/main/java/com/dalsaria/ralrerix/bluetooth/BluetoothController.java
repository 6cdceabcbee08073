/*
 * Declares the Bluetooth operations an implementation supplies: switching the adapter on, pairing
 * and unpairing, connecting and disconnecting devices, scanning, and listing bonded devices, plus
 * teardown and an adapter-availability check.
 */
package com.dalsaria.ralrerix.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Set;

public interface BluetoothController {


    // enable
    boolean enable(Context context);

    // pair
    boolean pair(BluetoothDevice device);

    // connectDevice
    void connectDevice(BluetoothDevice device, Context context);

    // disconnectDevice
    void disconnectDevice(BluetoothDevice device, Context context);

    // unpair
    boolean unpair(BluetoothDevice device);

    // unpairAll
    boolean unpairAll();

    // startScan
    boolean startScan();

    // stopScan
    void stopScan();

    // getBondedDevices
    Set<BluetoothDevice> getBondedDevices();


    void dispose();

    void release();

    /**
     * In BluetoothControllerImpl, a false result makes every other operation return early.
     */
    boolean hasAdapter();
}
