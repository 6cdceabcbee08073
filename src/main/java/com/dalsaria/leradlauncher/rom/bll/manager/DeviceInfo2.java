/*
 * Reports device and app details on demand, taking the Application from AppContextHolder. That
 * Application must be set before any getter that uses it. The class is a lazily created singleton.
 * Most getters compute their value once and keep it in a field, so later changes such as a new IP
 * address or UI mode are not seen. Network type, network name and OS version are read fresh on
 * every call.
 */
package com.dalsaria.leradlauncher.rom.bll.manager;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.dalsaria.edeviceid.DeviceIdEncoder;
import com.dalsaria.edeviceid.DeviceIdInitializer;
import com.dalsaria.edeviceid.DeviceIdUtil;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.AppPackageUtils;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.ralrerix.hades.device.info.DeviceUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;

public class DeviceInfo2 {

    private DeviceInfo2() {
    }

    public static DeviceInfo2 getInstance() {
        return DeviceInfo2.InstanceHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first loaded on the first getInstance()
     * call, under the JVM's class-initialization locking.
     */
    private static class InstanceHolder {
        private static DeviceInfo2 INSTANCE = new DeviceInfo2();
    }

    private String macAddress;
    private String deviceId;
    private String deviceType;
    private String ipAddress;
    private String serial;
    /**
     * -1 marks the version code as not yet read.
     */
    private int platform = -1;


    /**
     * macAddress
     */
    public String getMacAddress() {
        // No hardware lookup happens here. macAddress is only ever filled with whatever
        // AppPackageUtils.getEmptyString() returns.
        if (macAddress == null) {
            macAddress = AppPackageUtils.getEmptyString();
        }
        return macAddress;
    }

    public String getDeviceId() {

        if (deviceId == null) {
            AppContextHolder appContextHolder = AppContextHolder.getInstance();
            Application application = appContextHolder.getApplication();
            // On the special device detected here, the ID is encoded from five DeviceIdUtil values
            // concatenated as base + mtv_tuner + odm + mac + mid. Reordering them changes the
            // resulting ID.
            if (SpecialDeviceUtil.detectDevice() == SpecialDeviceUtil.SpecialDevice.Philips_Tv918) {
                String mac = DeviceIdUtil.getMac();
                String mid = DeviceIdUtil.getMid(application);
                String mtv_tuner = DeviceIdUtil.getMtvTuner();
                String base = DeviceIdUtil.getBase();
                String odm = DeviceIdUtil.getOdm();
                deviceId = DeviceIdEncoder.getInstance().encode(base + mtv_tuner + odm + mac + mid);
            } else {
                // DeviceIdInitializer.init is called first, with the package name, the version
                // code as a string, the version name, the channel and the debug flag.
                // DeviceIdUtil.getDeviceId is then read.
                DeviceIdInitializer.init(application, application.getPackageName(), "" + appContextHolder.getVersionInfo().getVersionCode(), appContextHolder.getVersionInfo().getVersionName(), ChannelUtil.getChannel(), appContextHolder.isDebug());
                deviceId = DeviceIdUtil.getDeviceId(appContextHolder.getApplication());
            }
        }
        return deviceId;
    }

    public String getDeviceType() {
        if (deviceType == null) {
            UiModeManager uiModeManager = (UiModeManager) AppContextHolder.getInstance().getApplication().getSystemService(Context.UI_MODE_SERVICE);
            // Any mode other than television, or a null UiModeManager, yields "unKnown". The
            // result is cached, so it reflects the mode at the first call.
            if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                deviceType = "tv";
            } else {
                deviceType = "unKnown";
            }
        }
        return deviceType;
    }

    public String getIpAddress() {
        if (ipAddress == null) {
            ipAddress = com.dalsaria.ralrerix.util.NetUtil.getIpAddress(AppContextHolder.getInstance().getApplication());
        }
        return ipAddress;
    }

    public String getNetworkType() {
        Application application = AppContextHolder.getInstance().getApplication();
        // Wi-Fi takes priority when connected. Otherwise the active network type int is returned
        // as text, e.g. 3 becomes "3".
        if (NetworkUtil.isWifiConnected(application)) {
            return "wifi";
        }
        return String.valueOf(DeviceUtils.getActiveNetworkType(application));
    }

    public String getNetworkName() {
        return DeviceUtils.getNetworkName(AppContextHolder.getInstance().getApplication());
    }


    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    public int getPlatform() {
        // Returns the app's own version code. If that code were -1, it would be fetched again on
        // every call, since -1 means not cached.
        if (-1 == platform) {
            platform = AppPackageUtils.getSelfVersionCode();
        }
        return platform;
    }

    public String getSerial() {
        // Caches the app's own version name.
        if (serial == null) {
            serial = AppPackageUtils.getSelfVersionName();
        }
        return serial;
    }

}
