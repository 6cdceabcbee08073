/*
 * Static helpers around the package manager, mostly reached through the shared context from
 * AppContextHolder. They cover version lookups, a device-identifier lookup, last-week usage stats
 * and three ways of listing installed packages. Each listing method walks getInstalledPackages and
 * combines its own filters: system flag, the BLOCKED_PACKAGES list, a launcher-activity lookup,
 * and caller or built-in exclusion lists. When a package is not found, the lookups return fixed
 * fallbacks ("0", 0, -1 or null) instead of throwing.
 */
package com.dalsaria.leard.leradlauncher.provider.appinfo;

import android.annotation.SuppressLint;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

public final class AppPackageUtils {

    /**
     * Allow-list of system packages, in the form getLaunchablePackages expects for its systems
     * argument.
     */
    public static final String[] SYSTEM_APP_NAMES = {
            "com.dalsaria.zhushou.os",
            "com.dalsaria.leard.settings",
            "com.tv.filemanager.os",
            "com.hpplay.happyplay.aw",
            "com.TVvideo.douyin",
            "com.dalsaria.leradlauncher.rom",
            "",
    };


    /**
     * Both getLaunchablePackages and getAllLaunchablePackages check this before the launcher
     * lookup. A match here drops a package even when it is also allowed, as with the package that
     * appears in both arrays.
     */
    public static final String[] BLOCKED_PACKAGES = {
            "com.dangs.factorytest",
            "com.dalsaria.leradlauncher.rom",
    };


    private static final String TAG = "AppPackageUtils";

    /**
     * Static-only holder; the private constructor prevents instances.
     */
    private AppPackageUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getImeiInfo(Context context) {
        String imei = null;
        try {// 获得系统IMEI
            // getDeviceId needs phone-state access and can throw, or return null where there is no
            // telephony. A null service also throws here; the Throwable catch turns every such
            // failure into the fallback below.
            String deviceId = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            // An id of one character or fewer is treated as unusable, so the ANDROID_ID setting is
            // used instead.
            if (deviceId != null && deviceId.length() > 1)
                imei = deviceId;
            else
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable ignored) {
        }
        // Reached with null when an exception was thrown or ANDROID_ID was null, so callers never
        // get null back.
        if (imei == null)
            imei = "Unknown";
        return imei;
    }

    /**
     * Returns null rather than throwing when the package is not installed; getInstalledVersionCode
     * relies on this as its installed check.
     */
    public static PackageInfo getPackageInfo(String packageName) {
        try {
            return AppContextHolder.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName(String packageName) {
        // "0" is returned when the package is not found; the exception is only printed.
        String versionName = "0";
        try {
            PackageInfo packageInfo = AppContextHolder.getInstance().getContext().getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Reads this app's own version code; 0 means the lookup failed.
     */
    public static int getSelfVersionCode() {
        int versionCode = 0;
        try {
            Context context = AppContextHolder.getInstance().getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getSelfVersionName() {
        String versionName = "0";
        try {
            Context context = AppContextHolder.getInstance().getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static boolean hasSystemUtilsManager() {
        boolean hasSystemUtils = false;
        try {
            // Probes by reflection: the result is true only if this class can be loaded on the
            // running platform.
            Class.forName("android.app.SystemUtilsManager");
            hasSystemUtils = true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return hasSystemUtils;

    }

    /**
     * 获取应用使用时长
     */
    public static List<UsageStats> getUsageStats(Context context) {
        Calendar cal = Calendar.getInstance();
        // Subtracting one WEEK_OF_MONTH moves the start back seven days, so the query spans the
        // last week up to now.
        cal.add(Calendar.WEEK_OF_MONTH, -1);
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        List<UsageStats> usageStatsList = null;
        // Returns null when the usage-stats service is unavailable, so callers must handle null.
        if (usageStatsManager != null) {
            usageStatsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                    cal.getTimeInMillis(), System.currentTimeMillis());
            usageStatsList.size();
        }
        return usageStatsList;
    }

    // 本应用自身的包名，不在列表中展示
    private static List<String> excludedPackages() {
        // A new list is built on each call, holding a fixed provider package and the running app's
        // own package; the two may be the same name.
        List<String> excluded = new ArrayList<>();
        excluded.add("com.dalsaria.leard.leradlauncher.provider");
        excluded.add(AppContextHolder.getInstance().getContext().getPackageName());
        return excluded;
    }

    /**
     * 获取手机中应用 程序在桌面显示的应用
     */
    public static List<String> getLaunchablePackages(@Nullable List<String> users, @Nullable String[] systems) {
        // Filters run in this order: a system app needs a match in systems; BLOCKED_PACKAGES drops
        // matches; the package must resolve a MAIN/LAUNCHER activity; finally names in users or in
        // the built-in exclusions are dropped. Example: a system package that is listed in systems
        // and also in BLOCKED_PACKAGES is still left out, because the block check comes after the
        // allow check.
        Context context = AppContextHolder.getInstance().getContext();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> appNames = new ArrayList<String>();
        List<String> excludes = excludedPackages();

        if (packageInfos != null) {
            int count = packageInfos.size();
            for (int i = 0; i < count; i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                String pkg = packageInfo.packageName;
                // loadLabel runs for every installed package only to build this log line.
                Log.i(TAG, "packageName:" + pkg + ":---name:" + packageInfo.applicationInfo.loadLabel(pm).toString());

                // 系统应用只有在systems中列出时才保留
                if (AppPackageUtils.isSystemFlagSet(packageInfo.applicationInfo.flags)) {
                    // A null systems array drops every system app.
                    if (systems == null) {
                        continue;
                    }
                    boolean allowed = false;
                    for (String system : systems) {
                        if (system.equals(pkg)) {
                            allowed = true;
                            break;
                        }
                    }
                    if (!allowed) {
                        continue;
                    }
                }
                //禁用Package黑名单
                if (BLOCKED_PACKAGES.length > 0) {
                    boolean blocked = false;
                    for (String blockedPackage : BLOCKED_PACKAGES) {
                        if (blockedPackage.equals(pkg)) {
                            blocked = true;
                            break;
                        }
                    }
                    if (blocked) {
                        continue;
                    }
                }
                // Resolving MAIN/LAUNCHER scoped to this one package tells whether it has a
                // launcher entry; null means it has none.
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setPackage(pkg);
                ResolveInfo info = pm.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER);
                if (info == null) continue;
                // Here users acts as a list of packages to leave out, not as an allow-list.
                if ((users != null && users.contains(pkg))
                        || (excludes != null && excludes.contains(pkg))) {
                    continue;
                }
                appNames.add(pkg);

            }
        }
        return appNames;
    }


    /**
     * 获取除黑名单外的全部已安装应用
     */
    public static List<String> getAllLaunchablePackages() {
        // Unlike getLaunchablePackages, this keeps system apps and packages without a launcher
        // activity. Only BLOCKED_PACKAGES removes entries, so every other installed package is
        // returned.
        Context context = AppContextHolder.getInstance().getContext();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> appNames = new ArrayList<String>();
        List<String> excludes = excludedPackages();

        if (packageInfos != null) {
            int count = packageInfos.size();
            for (int i = 0; i < count; i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                String pkg = packageInfo.packageName;
                Log.i(TAG, "packageName:" + pkg + ":---name:" + packageInfo.applicationInfo.loadLabel(pm).toString());
                //禁用Package黑名单
                if (BLOCKED_PACKAGES.length > 0) {
                    boolean blocked = false;
                    for (String blockedPackage : BLOCKED_PACKAGES) {
                        if (blockedPackage.equals(pkg)) {
                            blocked = true;
                            break;
                        }
                    }
                    if (blocked) {
                        continue;
                    }
                }
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setPackage(pkg);
                pm.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER);
                if (excludes != null) {
                    excludes.contains(pkg);
                }
                appNames.add(pkg);

            }
        }
        return appNames;
    }

    /**
     * 获取手机中应用 程序在桌面显示的应用
     */
    public static List<String> getLaunchablePackagesExcluding(@Nullable Set<String> excludes) {
        // There is no system-flag or BLOCKED_PACKAGES check here. The caller's excludes set is
        // applied first, so it can remove even the two hard-coded packages below.
        Context context = AppContextHolder.getInstance().getContext();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        List<String> appNames = new ArrayList<String>();

        if (packageInfos != null) {
            for (PackageInfo packageInfo : packageInfos) {
                if (excludes != null && excludes.contains(packageInfo.packageName)) {
                    continue;
                }
                //白名单中的不需要在理过滤
                if (packageInfo.packageName.equals("com.xiaomi.mitv.mediaexplorer")
                        || packageInfo.packageName.equals("com.xiaomi.smarthome.tv")) {
                    // These two names are added without the launcher lookup.
                    appNames.add(packageInfo.packageName);
                    continue;
                }

                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setPackage(packageInfo.packageName);
                ResolveInfo info = pm.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER);
                if (info == null) continue;
                appNames.add(packageInfo.packageName);
            }
        }
        return appNames;
    }

    /**
     * 返回:-1 未安装   其他:安装版本号
     */
    public static int getInstalledVersionCode(String packageName) {
        // getPackageInfo serves as the installed check. -1 is also returned if the package
        // disappears between that check and the lookups below.
        if (AppPackageUtils.getPackageInfo(packageName) != null) {
            Context context = AppContextHolder.getInstance().getContext();
            try {
                Log.d(TAG, "getAppStateInfo: "+context.getPackageManager().getPackageInfo(packageName, 0).versionCode+"--name--"+context.getPackageManager().getPackageInfo(packageName, 0).versionName);
                return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Example: flags with the FLAG_SYSTEM bit set give true whatever other bits are set; 0 gives
     * false.
     */
    public static boolean isSystemFlagSet(int flags) {
        return (flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static String getEmptyString() {
        return "";
    }
}
