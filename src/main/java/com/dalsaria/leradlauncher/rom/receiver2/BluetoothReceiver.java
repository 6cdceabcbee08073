/*
 * Forwards Bluetooth adapter and device broadcasts (discovery, bonding, connection, scan-mode and
 * power-state changes) to one replaceable listener. The caller registers and unregisters it
 * directly with a Context through register and unregister, and unregister also drops the listener.
 */
package com.dalsaria.leradlauncher.rom.receiver2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalsaria.leradlauncher.rom.common.util.receiver.base.BaseActionReceiver;

public class BluetoothReceiver extends BaseActionReceiver {
    private BluetoothListener listener;

    public BluetoothReceiver(BluetoothListener listener){
        this.listener = listener;
    }

    public void setListener(BluetoothListener listener) {
        this.listener = listener;
    }



    @Override
    public IntentFilter getFilter() {
        // Returns the inherited filter, which only register assigns, so register must run before
        // anything else reads this.
        return filter;
    }

    public void register(Context context) {
        filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(this, filter);
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
        // Clearing the listener makes handleIntent ignore any intent still delivered after
        // unregistering.
        this.listener = null;
    }

    @Override
    public void handleIntent(Context context, Intent intent) {
        if(this.listener != null){
            this.listener.accept(intent);
        }
    }

    public interface BluetoothListener {
        void accept(Intent intent);
    }
}
