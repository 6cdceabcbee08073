/*
 * Answers package questions through PackageManager and launches apps. Version checks compare the
 * installed package's versionCode with that of an APK file on disk, and launching falls back from
 * the package's launch intent to a home-category activity inside the same package. The two lookup
 * methods turn any exception into a null result.
 */
package com.dalsaria.carpo.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import java.util.List;

public class PackageUtils2 {

    /**
     * True only when the package is installed and the APK parses with the same versionCode;
     * installed 12 against APK 12 gives true, against APK 13 gives false.
     */
    public static boolean isSameVersionInstalled(Context context, String packageName, String apkPath) {

        PackageInfo installedPackage = getInstalledPackageInfo(context, packageName, PackageManager.GET_ACTIVITIES);

        if (installedPackage == null)
            return false;

        PackageInfo remotePackage = getArchivePackageInfo(context, apkPath);

        return remotePackage != null && remotePackage.versionCode == installedPackage.versionCode;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return getInstalledPackageInfo(context, packageName, PackageManager.GET_ACTIVITIES) != null;
    }

    public static void launchApp(Context context, String appPackageName) {
        if (context == null || TextUtils.isEmpty(appPackageName)) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return;
        }
        // Null when the package is missing or has no launcher activity, which sends control to the
        // home-activity fallback.
        Intent intent = packageManager.getLaunchIntentForPackage(appPackageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            launchHome(context, appPackageName);
        }
    }

    private static void launchHome(Context mContext, String targetPackageName) {
        if (mContext == null || TextUtils.isEmpty(targetPackageName)) {
            return;
        }
        PackageManager packageManager = mContext.getPackageManager();
        if (packageManager == null) {
            return;
        }
        //取得目标应用的信息
        PackageInfo pi = null;
        try {
            pi = packageManager.getPackageInfo(targetPackageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pi == null) {
            return;
        }
        //创建一个类别为 CATEGORY_HOME 的 Intent
        Intent intent=new Intent(Intent.ACTION_MAIN,null);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setPackage(pi.packageName);
        //查找所有符合上述 Intent 条件的 Activity, 通常情况下只有一个
        List<ResolveInfo>	apps  = packageManager.queryIntentActivities(intent, 0);
        if (apps.size() > 0)
        {
            // Only the first match is started, addressed by its explicit component.
            ResolveInfo ri = apps.iterator().next();
            if (ri!=null){
                //找到该 Activity 的包名和类名
                String pkgName = ri.activityInfo.packageName;
                String clsName = ri.activityInfo.name;
                //设置该 Component 为 Intent 的接受者
                ComponentName cn = new ComponentName(pkgName, clsName);
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setComponent(cn);
                mContext.startActivity(homeIntent);
            }
        }
    }

    /**
     * Returns null for a null context, an empty name or a package that is not installed, since the
     * lookup exception is caught.
     */
    public static PackageInfo getInstalledPackageInfo(Context context, String packageName, int flags) {
        PackageInfo packageInfo = null;
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, flags);
            return packageInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the APK file without installing it; an unreadable or invalid file gives null.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        if (TextUtils.isEmpty(apkPath) || context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);

            return info;
        } catch (Exception e) {
            return null;
        }
    }

}
