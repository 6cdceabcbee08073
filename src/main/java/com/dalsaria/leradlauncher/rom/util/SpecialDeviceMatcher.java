package com.dalsaria.leradlauncher.rom.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collections;
import java.util.List;

/**
 * Matches the device against lists of known devices (by installed components, model, brand or
 * build property) for SpecialDeviceChecker. The lists are empty until known devices are added.
 */
public class SpecialDeviceMatcher {

    static final List<String> KNOWN_APPS = Collections.emptyList();
    static final List<ComponentName> KNOWN_SERVICES = Collections.emptyList();
    static final List<ComponentName> KNOWN_ACTIVITIES = Collections.emptyList();
    static final List<ComponentName> KNOWN_RECEIVERS = Collections.emptyList();
    static final List<String> KNOWN_MODELS = Collections.emptyList();
    static final List<String> KNOWN_BRANDS = Collections.emptyList();
    static final List<String> KNOWN_DISPLAYS = Collections.emptyList();
    static final List<String> SUPPORTED_TV918_DISPLAYS = Collections.emptyList();

    public static boolean isPhilipsTv918Supported() {
        return SUPPORTED_TV918_DISPLAYS.contains(Build.DISPLAY);
    }

    public static boolean isDeviceMatchedByApps(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : KNOWN_APPS) {
            try {
                pm.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public static boolean isDeviceMatchedByServices(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ComponentName name : KNOWN_SERVICES) {
            try {
                pm.getServiceInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public static boolean isDeviceMatchedByActivities(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ComponentName name : KNOWN_ACTIVITIES) {
            try {
                pm.getActivityInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public static boolean isDeviceMatchedByReceivers(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ComponentName name : KNOWN_RECEIVERS) {
            try {
                pm.getReceiverInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public static boolean isDeviceMatchedByModel() {
        return KNOWN_MODELS.contains(Build.MODEL);
    }

    public static boolean isDeviceMatchedByBrand() {
        return KNOWN_BRANDS.contains(Build.BRAND);
    }

    public static boolean isDeviceMatchedByProperty() {
        return KNOWN_DISPLAYS.contains(Build.DISPLAY);
    }
}
