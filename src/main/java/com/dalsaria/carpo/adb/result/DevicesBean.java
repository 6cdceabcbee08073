/*
 * Holds the device list from adb devices. The isEmpty flag starts true and is recomputed only in
 * setDevices, so a bean whose list was never set reports empty.
 */
package com.dalsaria.carpo.adb.result;

import java.util.List;

public class DevicesBean extends BaseCmdBean{
    private List<DeviceBean> devices;

    private boolean isEmpty = true;
    public void setDevices(List<DeviceBean> devices) {
        this.devices = devices;
        isEmpty = devices == null || devices.isEmpty();
    }

    public List<DeviceBean> getDevices() {
        return devices;
    }

    /**
     * Returns the first connected device in list order, or null when the list is empty or none is
     * connected.
     */
    public DeviceBean findConnectedDevice() {
        if (isEmpty()) {
            return null;
        }
        for (DeviceBean device : devices) {
            if (device.isConnected()) {
                return device;
            }
        }
        return null;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    @Override
    public String toString() {
        return "DevicesBean{" +
                "devices=" + devices +
                ", isEmpty=" + isEmpty +
                ", " + super.toString() +
                '}';
    }
}
