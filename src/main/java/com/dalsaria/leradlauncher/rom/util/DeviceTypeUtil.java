package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;

/**
 * Device and network kinds as the numbers the screens compare: network 0 wired, 1 Wi-Fi,
 * 2 mobile, 3 none; device 1 TV (DeviceInfo2 reports "tv"), 0 otherwise.
 */
public final class DeviceTypeUtil {

    public static final int NETWORK_ETHERNET = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_NONE = 3;

    public static final int DEVICE_UNKNOWN = 0;
    public static final int DEVICE_TV = 1;

    private DeviceTypeUtil() {
    }

    public static int getDeviceType() {
        return "tv".equals(DeviceInfo2.getInstance().getDeviceType()) ? DEVICE_TV : DEVICE_UNKNOWN;
    }

    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getInstance().getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            default:
                return NETWORK_MOBILE;
        }
    }
}
