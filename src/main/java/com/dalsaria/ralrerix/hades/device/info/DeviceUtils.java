/*
 * Static helpers that read device identity, network state and package data from Android system
 * services. The network helpers take a Context, while the package and version helpers use the one
 * from CoreManager. Network answers come from the active NetworkInfo and are mapped to generation
 * numbers, labels or numeric codes. Package listings can drop system apps, a caller blacklist and
 * the fixed list from getExcludedPackages. Failures in the identity and version lookups are caught
 * and turned into fallback values.
 */
package com.dalsaria.ralrerix.hades.device.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dalsaria.ralrerix.hades.core.CoreManager;
import com.dalsaria.ralrerix.hades.core.support.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class DeviceUtils {

    private static final String TAG = "DeviceUtils";

    private DeviceUtils() {
        //no instance
    }


    /**
     * 获取IMEI
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        String imei = null;

        // Any Throwable, such as a SecurityException when the phone-state permission is missing,
        // is logged. A value already read before the failure is kept.
        try {
            TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            imei = mTelephonyMgr.getDeviceId();
            // Falls back to ANDROID_ID when the telephony id is null or at most one character
            // long.
            if (imei == null || imei.length() <= 1) {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        } catch (Throwable e) {
            Logger.logError(TAG, e);
        }

        // Only a value still null after both sources becomes "Unknown". The chosen value is logged
        // before it is returned.
        if (imei == null) {
            imei = "Unknown";
        }

        Logger.log(TAG, "当前设备IMEI码: " + imei);

        return imei;
    }


    /**
     * Maps the telephony network type to its generation (2, 3 or 4), 0 if unknown.
     */
    public static int getMobileNetworkGeneration(Context context) {
        TelephonyManager telephonyManager =
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);


        // Raw telephony network type codes are matched directly. For example, 13 returns 4 and 7
        // returns 2, while 0 or any unlisted code falls to default and returns 0.
        switch (telephonyManager.getNetworkType()) {

            case 13:
                return 4;

            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return 3;

            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return 2;
            default:
                return 0;
        }
    }

    public static int getNetworkStatus(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();

        // A connecting network counts as connected here. The method returns one of three codes:
        // 13126 with no usable network, 13125 for Wi-Fi or Ethernet, and 13124 for any other type.
        if ((info == null) || (!info.isConnectedOrConnecting())) {
            return 13126;
        }
        info = connectivity.getActiveNetworkInfo();
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 13125;
        }
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return 13125;
        }

        return 13124;
    }

    public static String getNetworkName(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivity.getActiveNetworkInfo();

        // Same checks as getNetworkStatus, but returning labels instead of codes: "unavailable",
        // "wifi", "ethernet", otherwise "mobile".
        if ((info == null) || (!info.isConnectedOrConnecting())) {
            return "unavailable";
        }
        info = connectivity.getActiveNetworkInfo();
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return "ethernet";
        }

        return "mobile";
    }

    public static int getActiveNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        int type = 0;

        // Requires a fully connected network, not a connecting one. Wi-Fi returns the TYPE_WIFI
        // constant and mobile returns the generation from getMobileNetworkGeneration. Ethernet or
        // any other type leaves 0, the same value as an unknown generation.
        if ((networkInfo != null) && (networkInfo.isConnected())) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    type = ConnectivityManager.TYPE_WIFI;
                    break;
                case ConnectivityManager.TYPE_MOBILE:
                    type = getMobileNetworkGeneration(context);
                    break;
            }
        }
        return type;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (null != networkInfo) {
            // True while connecting as well as when connected; no active network gives false.
            return networkInfo.isConnectedOrConnecting();
        } else {
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
            Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // Checks only the active network's type, not whether it is connected.
        return null != networkInfo && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 获取当前应用的包名对应的已安装应用的版本号
     *
     * @param packageName 应用的包名
     * @return 应用的版本号
     */
    public static String getAppVersionName(String packageName) {
        PackageInfo packageInfo;

        // "0" is returned when the package is not installed, and the value is logged either way.
        String versionName = "0";

        try {
            packageInfo = CoreManager.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.log(TAG, "getAppVersion", e);
        }

        Logger.log(TAG, "该应用的版本号: " + versionName);

        return versionName;
    }

    public static List<String> getInstalledPackageNames(boolean bIgnoreSysApp, List<String> blacklist) {
        PackageManager pm = CoreManager.getInstance().getContext().getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> connectedApps = new ArrayList<>();
        List<String> excludedApps = getExcludedPackages();

        // Walks every installed package once. A package is kept when it is not a system app
        // (checked only if bIgnoreSysApp is true) and appears in neither the blacklist nor the
        // excluded list; a null blacklist filters nothing. Example: installed a.b, c.d and one
        // system app, with blacklist [a.b] and bIgnoreSysApp true, gives [c.d].
        if (packages != null) {
            for (int i = 0, count = packages.size(); i < count; i++) {
                if (bIgnoreSysApp && ((packages.get(i).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                    continue;
                }

                String packageName = packages.get(i).packageName;

                if ((blacklist == null || !blacklist.contains(packageName)) && (excludedApps == null || !excludedApps
                    .contains(packageName))) {
                    connectedApps.add(packageName);
                }
            }
        }

        return connectedApps;
    }

    /**
     * 获取当前应用的版本号
     *
     * @return 应用的版本号
     */
    public static int getAppVersionCode() {
        Context context = CoreManager.getInstance().getContext();
        PackageInfo packageInfo;

        // 0 stays the result if the package lookup fails, so callers see 0 rather than an
        // exception.
        int versionCode = 0;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.log(TAG, "getAppVersion", e);
        }

        Logger.log(TAG, "该应用的版本号: " + versionCode);

        return versionCode;
    }

    /**
     * 获取当前应用的版本号
     *
     * @return 应用的版本号
     */
    public static String getAppVersionName() {
        Context context = CoreManager.getInstance().getContext();
        PackageInfo packageInfo;

        // Reads this app's own package, unlike the overload that takes a package name, and returns
        // "0" on lookup failure.
        String versionName = "0";

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logger.log(TAG, "getAppVersion", e);
        }

        Logger.log(TAG, "该应用的版本号: " + versionName);

        return versionName;
    }

    public static List<PackageInfo> getInstalledPackages(boolean ignoreSys, List<String> blacklist) {
        PackageManager pm = CoreManager.getInstance().getContext().getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<PackageInfo> connectedApps = new ArrayList<>();
        List<String> excludedApps = getExcludedPackages();

        // Same filter as getInstalledPackageNames, but keeps the PackageInfo objects so callers
        // also get version and flag data.
        if (packages != null) {
            for (int i = 0, count = packages.size(); i < count; i++) {
                if (ignoreSys && ((packages.get(i).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                    continue;
                }
                String packageName = packages.get(i).packageName;
                if ((blacklist == null || !blacklist.contains(packageName)) && (excludedApps == null || !excludedApps
                    .contains(packageName))) {
                    connectedApps.add(packages.get(i));
                }
            }
        }
        return connectedApps;
    }

    public static PackageInfo getPackageInfo(String packageName) {
        PackageManager packageManager = CoreManager.getInstance().getContext().getPackageManager();
        // Stays null when the package is not installed, so callers must check the result.
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return packageInfo;
    }


    public static List<String> getExcludedPackages() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        List<String> result = new ArrayList<>();
        result.add("com.dalsaria.ralrerix.hades");
        return result;
    }


    public static String getPlaceholder() {
        // Always returns null, and DeviceInfo.getDefaultId passes this value through.
        return null;
    }

}
