/*
 * Process-wide cache of device and app facts read through DeviceUtils, using the context from
 * CoreManager. IMEI, UI mode and version values are fetched on first use and then kept. Network
 * values and the OS version are read fresh on every call. setImei replaces the cached IMEI, so
 * later getImei calls return it without a lookup.
 */
package com.dalsaria.ralrerix.hades.device.info;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.dalsaria.ralrerix.hades.core.CoreManager;

public class DeviceInfo {

    private String defaultId;
    private String imei;
    private String versionName;
    private int versionCode = -1;
    private String uiMode;

    public static DeviceInfo getInstance() {
        return InstanceHolder.instance;
    }


    public String getDefaultId() {
        // DeviceUtils.getPlaceholder returns null, so the field stays null and each call asks
        // again and returns null.
        if (defaultId == null) {
            defaultId = DeviceUtils.getPlaceholder();
        }
        return defaultId;
    }

    public String getImei() {
        if (imei == null) {
            imei = DeviceUtils.getImei(CoreManager.getInstance().getContext());
        }
        return imei;
    }

    public String getUiMode() {
        if (uiMode == null) {
            UiModeManager uiModeManager = (UiModeManager) CoreManager.getInstance().getContext().getSystemService(Context.UI_MODE_SERVICE);
            // Only a television mode type gives "tv"; a missing service or any other mode is
            // cached as "unKnown".
            if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                uiMode = "tv";
            } else {
                uiMode = "unKnown";
            }
        }
        return uiMode;
    }

    public String getNetworkTypeText() {
        Context context = CoreManager.getInstance().getContext();
        if (DeviceUtils.isWifiConnected(context)) {
            return "wifi";
        } else {
            // Off Wi-Fi the generation number is returned as text: "2", "3", "4", or "0" when
            // unknown.
            return String.valueOf(DeviceUtils.getMobileNetworkGeneration(context));
        }
    }

    public String getNetworkName() {
        return DeviceUtils.getNetworkName(CoreManager.getInstance().getContext());
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public int getVersionCode() {
        // -1 marks a value not read yet. A failed lookup caches 0, so it is not retried.
        if (-1 == versionCode) {
            versionCode = DeviceUtils.getAppVersionCode();
        }
        return versionCode;
    }

    public String getVersionName() {
        if (versionName == null) {
            versionName = DeviceUtils.getAppVersionName();
        }
        return versionName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    private static class InstanceHolder {

        private static DeviceInfo instance = new DeviceInfo();

    }
}
