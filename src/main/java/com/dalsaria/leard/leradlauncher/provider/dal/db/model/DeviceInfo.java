/*
 * Holds a device's id, activation code and activation state. Its getter reads a null state as
 * DEVICE_ACTIVE_STATE_FAIL. mDeviceInfo is the shared instance that
 * DeviceInfoDaoImpl.findByDeviceId returns when its query finds nothing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

@c_2(name = "device_info")
public class DeviceInfo implements Serializable {


    public static final int DEVICE_ACTIVE_STATE_FAIL = 0;
    public static final int DEVICE_ACTIVE_STATE_SUCCESS = 1;
    /**
     * The field is public, static and not final, so code anywhere can replace or change the object
     * that every failed device lookup returns.
     */
    public static DeviceInfo mDeviceInfo = new DeviceInfo();

    static {
        // The default starts in the failed state, and its id and activation code stay null.
        mDeviceInfo.setDeviceState(DEVICE_ACTIVE_STATE_FAIL);
    }

    @a_2(name = "device_state")
    Integer deviceState;

    @a_2(name = "device_id", primaryKey = true)
    String deviceId;

    @a_2(name = "device_active_code")
    String deviceActiveCode;

    public DeviceInfo() {
    }

    /**
     * Any argument may be null. A null state is later read as failed.
     */
    public DeviceInfo(Integer deviceState, String deviceId, String deviceActiveCode) {
        this.deviceState = deviceState;
        this.deviceId = deviceId;
        this.deviceActiveCode = deviceActiveCode;
    }

    public String getDeviceActiveCode() {
        return deviceActiveCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getDeviceState() {
        return deviceState == null ? DEVICE_ACTIVE_STATE_FAIL : deviceState;
    }

    public void setDeviceActiveCode(String deviceActiveCode) {
        this.deviceActiveCode = deviceActiveCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceState(Integer deviceState) {
        this.deviceState = deviceState;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "deviceState=" + deviceState +
                ", deviceId='" + deviceId + '\'' +
                ", deviceActiveCode='" + deviceActiveCode + '\'' +
                '}';
    }

}
