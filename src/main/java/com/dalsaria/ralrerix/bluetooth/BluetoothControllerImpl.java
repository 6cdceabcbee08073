/*
 * Implements BluetoothController on top of the settingslib LocalBluetoothManager and its
 * LocalBluetoothAdapter, and falls back to plain BluetoothDevice calls when the settingslib cache
 * has no entry for a device. The constructor obtains the manager and adapter and immediately asks
 * for Bluetooth to be switched on. If no adapter is obtained, hasAdapter() and isReady() are false
 * and each public operation returns early. Pairing, connecting, disconnecting and unpairing all
 * look the device up through findCachedDevice first. For LE or dual-mode devices outside the
 * cache, one GATT client is kept in the gatt field; once it connects, it discovers services and
 * requests a read of one characteristic.
 */
package com.dalsaria.ralrerix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.android.settingslib.bluetooth.CachedBluetoothDevice;
import com.android.settingslib.bluetooth.CachedBluetoothDeviceManager;
import com.android.settingslib.bluetooth.LocalBluetoothAdapter;
import com.android.settingslib.bluetooth.LocalBluetoothManager;

import java.util.Set;
import java.util.UUID;

public class BluetoothControllerImpl implements BluetoothController {

    /**
     * Set once in the constructor; when it is null, findCachedDevice always returns null and
     * localAdapter stays null.
     */
    private LocalBluetoothManager bluetoothManager;
    private LocalBluetoothAdapter localAdapter;
    private static final String WRITE_SETTINGS_PERMISSION = "android.permission.WRITE_SETTINGS";
    private static final String WRITE_SECURE_SETTINGS_PERMISSION = "android.permission.WRITE_SECURE_SETTINGS";
    /**
     * The only GATT client this object holds; connectGatt closes any previous one before replacing
     * it.
     */
    private BluetoothGatt gatt;

    /**
     * A null manager leaves localAdapter null, and the closing enable call then returns false
     * without doing anything.
     */
    public BluetoothControllerImpl(Context context) {
        if (bluetoothManager == null) {
            bluetoothManager = LocalBluetoothManager.getInstance(context, (appContext, manager) -> {
            });
        }
        if (localAdapter == null && bluetoothManager != null) {
            localAdapter = bluetoothManager.getBluetoothAdapter();
        }
        enable(context);
    }

    /**
     * Needs WRITE_SECURE_SETTINGS granted to this package; without it, returns false and writes
     * nothing. Otherwise sets the secure location mode to sensors-only and returns putInt's
     * result.
     */
    private boolean enableLocationMode(Context context) {
        if (!hasPermission(context, WRITE_SECURE_SETTINGS_PERMISSION)) {
            return false;
        }
        return Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_SENSORS_ONLY);
    }

    @RequiresApi(18)
    private boolean disconnectGatt(final BluetoothDevice device) {
        if (device == null || !isReady()) {
            return false;
        }
        CachedBluetoothDevice cachedBluetoothDevice = findCachedDevice(device);
        if (cachedBluetoothDevice != null) {
            cachedBluetoothDevice.disconnect();
            return true;
        }
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        gatt = null;
        return false;
    }

    /**
     * Fallback used when BluetoothDevice.removeBond() returns false. It asks the cached device to
     * unpair, or else calls removeBond on the device by reflection; any exception from the
     * reflective call is swallowed, so the caller gets no failure signal.
     */
    private void removeBond(BluetoothDevice device) {
        CachedBluetoothDevice cachedBluetoothDevice = findCachedDevice(device);
        if (cachedBluetoothDevice != null) {
            cachedBluetoothDevice.unpair();
            return;
        }
        try {
            java.lang.reflect.Method m = device.getClass().getMethod("removeBond", null);
            m.invoke(device, null);
        } catch (Exception e) {
        }
    }

    /**
     * Same check as hasAdapter().
     */
    private boolean isReady() {
        if (!hasAdapter()) {
            return false;
        }
        return true;
    }

    /**
     * When the adapter is already on, returns true and leaves location mode alone. The location
     * step runs only together with an enable request on API 23 and above, and its outcome does not
     * affect the returned value, which is the adapter's enable result.
     */
    @Override
    public boolean enable(Context context) {
        if (!hasAdapter()) {
            return false;
        }
        if (!localAdapter.isEnabled()) {
            final boolean result = localAdapter.enable();
            // 开启Location权限
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                enableLocationMode(context);
            }
            return result;
        }
        return true;
    }

    /**
     * Does not check hasAdapter(), so an adapter must exist before this is called.
     */
    public void makeDiscoverable(Context context) {
        final LocalBluetoothAdapter localBluetoothAdapter = localAdapter;
        localBluetoothAdapter.setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
    }

    @RequiresApi(18)
    @Override
    public void dispose() {
        // 断开Gatt连接
        if (gatt != null) {
            gatt.close();
        }
    }

    @Override
    public boolean hasAdapter() {
        return localAdapter != null;
    }

    /**
     * Same precondition as makeDiscoverable; sets the connectable-only scan mode.
     */
    public void makeConnectable() {
        final LocalBluetoothAdapter localBluetoothAdapter = localAdapter;
        localBluetoothAdapter.setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE);
    }


    // 获取绑定的设备列表
    @Override
    public Set<BluetoothDevice> getBondedDevices() {
        if (!isReady()) {
            return null;
        }
        return localAdapter.getBondedDevices();
    }


    // 开启扫描
    @Override
    public boolean startScan() {
        if (!isReady()) {
            return false;
        }
        LocalBluetoothAdapter bluetoothAdapter = localAdapter;
        bluetoothAdapter.startScanning(true);
        return true;
    }

    @RequiresApi(19)
    @Override
    public boolean pair(final BluetoothDevice device) {
        if (device == null || !isReady()) {
            return false;
        }
        CachedBluetoothDevice cachedBluetoothDevice = findCachedDevice(device);
        if (cachedBluetoothDevice != null) {
            return cachedBluetoothDevice.startPairing();
        }
        return device.createBond();
    }


    /**
     * Shared lookup for the pair, connect, disconnect and unpair paths. Returns null when the
     * device or manager is missing, when the manager has no cache manager, or when the cache has
     * no entry for the device.
     */
    CachedBluetoothDevice findCachedDevice(final BluetoothDevice device) {
        if (device == null || bluetoothManager == null) {
            return null;
        }
        CachedBluetoothDeviceManager cachedBluetoothDeviceManager =
                bluetoothManager.getCachedDeviceManager();
        if (cachedBluetoothDeviceManager == null) {
            return null;
        }
        return cachedBluetoothDeviceManager.findDevice(device);
    }

    /**
     * True only when the package manager reports the permission as granted to this package; a null
     * context, an empty permission name or a thrown exception gives false.
     */
    private boolean hasPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }

        boolean result = false;

        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            result = PackageManager.PERMISSION_GRANTED == pm.checkPermission(permission, packageName);
        } catch (Exception e) {
        }
        return result;
    }

    // 停止扫描
    @Override
    public void stopScan() {
        // Uses cancelDiscovery, the same call that connectDevice and disconnectDevice make before
        // they act.
        if (!isReady() || localAdapter == null) {
            return;
        }

        localAdapter.cancelDiscovery();
    }

    @RequiresApi(18)
    private BluetoothSocket connectGatt(final BluetoothDevice device, Context context) {
        if (device == null || !isReady()) {
            return null;
        }
        CachedBluetoothDevice cachedBluetoothDevice = findCachedDevice(device);
        if (cachedBluetoothDevice != null) {
            cachedBluetoothDevice.connect(true);
        } else {
            int type = device.getType();
            if (type == BluetoothDevice.DEVICE_TYPE_LE || type == BluetoothDevice.DEVICE_TYPE_DUAL) {
                if (gatt != null) {
                    gatt.close();
                }
                gatt = device.connectGatt(context, true, new GattCallback());
                if (gatt != null) {
                    gatt.connect();
                }
            } else if (type == BluetoothDevice.DEVICE_TYPE_CLASSIC) {
                // classic devices are left alone here
            }
        }
        return null;
    }

    @RequiresApi(18)
    @Override
    public void connectDevice(BluetoothDevice device, Context context) {
        if (device == null || !isReady()) {
            return;
        }
        // Discovery is stopped first so the connection attempt does not run during an active scan.
        if (localAdapter.isDiscovering()) {
            localAdapter.cancelDiscovery();
        }
        connectGatt(device, context);
    }

    @Override
    public boolean unpairAll() {
        if (!isReady()) {
            return false;
        }
        // Each bonded device first tries the framework removeBond(), and the fallback runs only
        // when that returns false. The method returns true whenever the bonded set was obtained,
        // even if some removals fail.
        Set<BluetoothDevice> boundedDevices = getBondedDevices();
        if (boundedDevices == null) {
            return false;
        }
        for (BluetoothDevice device : boundedDevices) {
            boolean removeSucc = device.removeBond();
            if (!removeSucc) {
                removeBond(device);
            }
        }
        return true;
    }

    @Override
    public boolean unpair(BluetoothDevice device) {
        if (device == null || !isReady()) {
            return false;
        }
        // As in unpairAll, true means only that the adapter and the device were present.
        boolean removeSucc = device.removeBond();
        if (!removeSucc) {
            removeBond(device);
        }
        return true;
    }

    @RequiresApi(18)
    @Override
    public void disconnectDevice(BluetoothDevice device, Context context) {
        if (device == null || !isReady()) {
            return;
        }
        // Discovery is cancelled before disconnecting, as in connectDevice.
        if (localAdapter.isDiscovering()) {
            localAdapter.cancelDiscovery();
        }
        disconnectGatt(device);
    }

    @Override
    public void release() {


    }

    @RequiresApi(18)
    private class GattCallback extends BluetoothGattCallback {

        // 如果连接成功，且查找Service 成功就开始读取电量
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt,
                                            int status,
                                            int newState) {
            // A non-success status stops here; a successful event other than STATE_CONNECTED also
            // leads to nothing.
            if (BluetoothGatt.GATT_SUCCESS != status) {
                return;
            }

            if (newState == BluetoothGatt.STATE_CONNECTED) {
                gatt.discoverServices();
            }
        }


        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (BluetoothGatt.GATT_SUCCESS != status) {
                return;
            }

            // If the peer lacks either the service or the characteristic, the callback returns
            // without reading.
            BluetoothGattService batteryService =
                    gatt.getService(BATTERY_SERVICE_UUID);
            if (batteryService == null) {
                return;
            }
            BluetoothGattCharacteristic batteryLevelChar =
                    batteryService.getCharacteristic(BATTERY_LEVEL_UUID);
            if (batteryLevelChar == null) {
                return;
            }
            gatt.readCharacteristic(batteryLevelChar);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
        }
    }

    private static final UUID BATTERY_SERVICE_UUID =
            UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL_UUID =
            UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
}
