/*
 * Result of adb connect: the single DeviceBean built by ConnectOutputParser, plus errMsg; toString
 * appends the base class's text after its own.
 */
package com.dalsaria.carpo.adb.result;

public class ConnectBean extends BaseCmdBean{
    private DeviceBean device;

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public DeviceBean getDevice() {
        return device;
    }

    @Override
    public String toString() {
        return "ConnectBean{" +
                "device=" + device +
                "}" + super.toString();
    }
}
