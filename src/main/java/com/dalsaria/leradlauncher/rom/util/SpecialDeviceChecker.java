/*
 * Decides whether the device counts as supported. The Philips Tv918 uses its own check; any other
 * device passes if at least one of seven matcher checks succeeds. The checks run in order with
 * short-circuiting, so the model, brand and property checks run only when the package-component
 * checks have all failed.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;

/**
 * 特殊机型检查类
 */
public class SpecialDeviceChecker {

    public static boolean isSupportedDevice(Context context) {
        boolean isSpecialDevice = false;
        if (SpecialDeviceUtil.detectDevice() == SpecialDeviceUtil.SpecialDevice.Philips_Tv918) {
            isSpecialDevice = SpecialDeviceMatcher.isPhilipsTv918Supported();
        } else {
            // The result is a plain OR, so reordering changes only which checks run, not the
            // outcome.
            isSpecialDevice =
                    SpecialDeviceMatcher.isDeviceMatchedByApps(context)
                            || SpecialDeviceMatcher.isDeviceMatchedByServices(context)
                            || SpecialDeviceMatcher.isDeviceMatchedByActivities(context)
                            || SpecialDeviceMatcher.isDeviceMatchedByReceivers(context)
                            || SpecialDeviceMatcher.isDeviceMatchedByModel()
                            || SpecialDeviceMatcher.isDeviceMatchedByBrand()
                            || SpecialDeviceMatcher.isDeviceMatchedByProperty()
            ;
        }
        return isSpecialDevice;
    }
}
