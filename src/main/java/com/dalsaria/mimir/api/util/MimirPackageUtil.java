/*
 * Static helpers around PackageManager for listing installed packages, reading package info from
 * APK files and installed apps, checking installation against a version, and launching apps.
 * Lookups on installed apps go through getPackageInfo or getApplicationInfo, which return null
 * when the package is missing. The version helpers turn that null into -1, "0" or null. The
 * isAppInstalled overloads first confirm the app exists, then optionally compare its version.
 */
package com.dalsaria.mimir.api.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * PM 管理相关
 */

public class MimirPackageUtil {

    private MimirPackageUtil() {
    }


    /**
     * 获取安装到系统中的应用的包名
     * skipSystemApps 为 true 时不获取系统应用
     *
     * @return 包名列表
     */
    public static List<String> getAllInstalledPackage(Context context, boolean skipSystemApps, List<String> excludes) {
        final PackageManager pm = context.getApplicationContext().getPackageManager();
        // Flag 0 asks only for basic package info. The null check below returns an empty list
        // rather than null.
        List<PackageInfo> appList = pm.getInstalledPackages(0); //获取系统用于的安装信息，存放到packageInfo数组中

        List<String> packageNames = new ArrayList<>();
        if (appList == null) {
            return packageNames;
        }

        for (int i = 0, len = appList.size(); i < len; i++) {
            // A non-zero bitwise AND with FLAG_SYSTEM marks a package that is part of the system
            // image.
            if (skipSystemApps && (appList.get(i).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                //跳过系统应用
                continue;
            }
            String packageName = appList.get(i).packageName;
            // contains compares by equals, so exclusion needs an exact package-name match. A null
            // excludes list excludes nothing.
            if (excludes != null && excludes.contains(packageName)) {
                //跳过制定的包名
                continue;
            }
            packageNames.add(packageName);
        }
        return packageNames;
    }


    /**
     * getPackageArchiveInfo parses an APK file on disk that need not be installed, and returns
     * null when the file cannot be parsed.
     */
    public static PackageInfo getApkPackageInfoByFile(Context context, String apkFilePath) {
        if (context == null || TextUtils.isEmpty(apkFilePath)) {
            return null;
        }

        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            return null;
        }

        return packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
    }

    /**
     * Same parse as getApkPackageInfoByFile, reduced to the package name, or null for bad input or
     * an unreadable APK.
     */
    public static String getApkPackageName(Context context, String apkFilePath) {
        if (context == null || TextUtils.isEmpty(apkFilePath)) {
            return null;
        }

        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        if (packageManager == null) {
            return null;
        }

        PackageInfo info = packageManager.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
        return info != null ? info.packageName : null;
    }

    /**
     * 获取apk的版本信息
     *
     * @param context
     * @param apkFilePath apk的绝对路径
     * @return 版本号，获取失败返回 -1
     */
    public static int getApkVersionCode(Context context, String apkFilePath) {
        if (context == null || TextUtils.isEmpty(apkFilePath)) {
            return -1;
        }

        PackageManager pm = context.getApplicationContext().getPackageManager();
        if (pm != null) {
            PackageInfo info = pm.getPackageArchiveInfo(apkFilePath, PackageManager.GET_ACTIVITIES);
            return info != null ? info.versionCode : -1;
        }

        return -1;
    }

    /**
     * 获取app的版本号
     *
     * @param context
     * @param packageName
     * @return 版本号，获取失败返回 -1
     */
    public static int getAppVersionCode(Context context, String packageName) {
        // Returns -1 for missing input or an app that is not installed, because getPackageInfo
        // returns null in that case.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return -1;
        }
        PackageInfo pi = getPackageInfo(context, packageName);
        return pi != null ? pi.versionCode : -1;
    }

    /**
     * 获取app的版本名称
     *
     * @param context
     * @param packageName
     * @return pi == null 时返回null 。
     * pi != null , pi.versionName == null 返回 null 。
     * pi != null , pi.versionName != null 返回 versionName 。为了方便不刻意做特殊处理
     */
    private static String getAppVersionName(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageInfo pi = getPackageInfo(context, packageName);
        return pi != null ? pi.versionName : null;
    }

    /**
     * 获取apk 的 ApplicationInfo信息
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 已经安装返回ApplicationInfo ， ；否则返回null
     */
    private static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        // Used as the presence test by both isAppInstalled overloads. Any exception, such as
        // NameNotFoundException, means the app counts as not installed.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getApplicationContext().getPackageManager().getApplicationInfo(packageName, 0);
        } catch (Exception e) {
            // 未安装
        }
        return null;
    }

    public static int getCurrentVersionCode(Context context) {
        // Falls back to 0 when the lookup fails, unlike the -1 used by the other version-code
        // helpers.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getCurrentVersionName(Context context) {
        // Falls back to "0" on lookup failure. It can still return null if the package declares no
        // versionName.
        String versionName = "0";
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Returns null when the package is not installed. Unlike the checked helpers, it requires a
     * non-null context.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        try {
            return pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVersionName(Context context, String packageName) {
        // Same "0" fallback as getCurrentVersionName, but for any package name.
        String versionName = "0";
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 根据 applicationInfo 的信息，判断apk 是否已经安装。
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true, 已经安装，否则返回 false
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Passing -1 makes the version check pass, so this only tests presence.
        return isAppInstalled(context, packageName, -1);
    }

    /**
     * Tries the package's standard launch intent first. If the package declares none, it falls
     * back to its HOME-category activity. Nothing happens for null or empty input.
     */
    public static void runApp(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        if (pm != null) {
            Intent intent = pm.getLaunchIntentForPackage(packageName);
            if (intent != null) {
                context.startActivity(intent);
            } else {
                // 得到app的部件名
                runWithFindComponentName(context, packageName);
            }
        }
    }

    /**
     * Finds the first activity in the package matching MAIN plus HOME and starts it through an
     * explicit ComponentName. If the package is missing or has no such activity, nothing is
     * started.
     */
    private static void runWithFindComponentName(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return;
        }
        PackageInfo pi = null;
        // 得到包对象
        try {
            pi = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pi != null) {
            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.addCategory(Intent.CATEGORY_HOME);
            resolveIntent.setPackage(pi.packageName);

            // 通过getPackageManager()的queryIntentActivities方法遍历
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(resolveIntent, 0);

            // An empty query result leaves the method without starting anything.
            if (resolveInfoList.size() > 0) {
                ResolveInfo resolveinfo = resolveInfoList.iterator().next();
                if (resolveinfo != null) {
                    String pkName = resolveinfo.activityInfo.packageName;
                    // 该APP的HOME的Activity[组织形式：
                    // packagename.mainActivityname]
                    String className = resolveinfo.activityInfo.name;
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    // NEW_TASK lets this start from a Context that is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName cn = new ComponentName(pkName, className);
                    intent.setComponent(cn);
                    context.startActivity(intent);
                }
            }
        }
    }


    /**
     * 根据 applicationInfo 的信息，判断apk 是否已经安装，并且匹配版本信息
     *
     * @param context     上下文
     * @param packageName 包名
     * @param versionCode 版本号
     * @return true, 已经安装，否则返回 false
     */
    public static boolean isAppInstalled(Context context, String packageName, int versionCode) {
        boolean installed = false;

        // For example, requesting 5 with version 5 installed gives true, with 6 installed gives
        // false, and requesting -1 gives true for any installed version. getAppVersionCode's -1
        // failure value cannot match a requested code that is 0 or more.
        if (getApplicationInfo(context, packageName) != null) {
            //如果用于版本号校验的版本号无效 ,就跳过版本号的比较
            boolean pass = (versionCode < 0);
            installed = pass || (versionCode == getAppVersionCode(context, packageName));
        }

        return installed;
    }

    /**
     * 根据 applicationInfo 的信息，判断apk 是否已经安装，并且匹配版本信息
     *
     * @param context     上下文
     * @param packageName 包名
     * @param versionName 版本号
     * @return true, 已经安装，否则返回 false
     */
    public static boolean isAppInstalled(Context context, String packageName, String versionName) {
        boolean installed = false;

        // An empty or null versionName skips the comparison. Otherwise the match is exact string
        // equality, so an installed app with a null versionName gives false.
        if (getApplicationInfo(context, packageName) != null) {
            //如果用于版本号校验的版本号无效 ,就跳过版本号的比较
            boolean pass = TextUtils.isEmpty(versionName);
            installed = pass || (versionName.equals(getAppVersionName(context, packageName)));
        }

        return installed;
    }


}
