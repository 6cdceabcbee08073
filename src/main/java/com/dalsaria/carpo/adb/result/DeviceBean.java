/*
 * One device as adb reports it: its name and whether it is usable. Devices parsing sets connected
 * only for the "device" state, and connect parsing sets it from the result line's prefix.
 */
package com.dalsaria.carpo.adb.result;

public class DeviceBean {
    private String deviceName;
    private boolean isConnected;

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    @Override
    public String toString() {
        return "DeviceBean{" +
                "deviceName='" + deviceName + '\'' +
                ", isConnected=" + isConnected +
                '}';
    }
}
