/*
 * Hands out one lazily created, process-wide instance whose getters and setter forward directly to
 * native methods, except getVersion, which reads Build instead. No Java fields hold configuration
 * values.
 */
package com.norlelor.data;

import com.norlelor.sdk.player.Build;

public class SdkConfig {
    private static SdkConfig mSdkConfig = null;

    private SdkConfig() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances; every later call
     * returns the cached one.
     */
    public static synchronized SdkConfig getInstance() {
        if (mSdkConfig == null) {
            mSdkConfig = new SdkConfig();
        }
        return mSdkConfig;
    }

    /**
     * Implemented in native code, so calling these before their native library is loaded throws
     * UnsatisfiedLinkError.
     */
    public native String nativeSdkConfigGetPlatformId();
    public native String nativeSdkConfigGetUUID();
    public native String nativeSdkConfigGetAgentType();
    public native String nativeSdkConfigGetDomainName();

    public String getPlatformId() {
        return nativeSdkConfigGetPlatformId();
    }

    public String getUuid() {
        return nativeSdkConfigGetUUID();
    }

    public String getAgentType() {
        return nativeSdkConfigGetAgentType();
    }

    public String getDomainName() {
        return nativeSdkConfigGetDomainName();
    }

    /**
     * The only value not read through a native call.
     */
    public String getVersion() {
        return Build.getVersion();
    }

    public native void nativeSetDeviceFinger(String finger);
    public native int nativeGetLoginType();
    public native String nativeGetDeviceIp();

    public void setDeviceFinger(String finger) {
        nativeSetDeviceFinger(finger);
    }

    public int getLoginType() {
        return nativeGetLoginType();
    }

    public String getDeviceIp() {
        return nativeGetDeviceIp();
    }
}
