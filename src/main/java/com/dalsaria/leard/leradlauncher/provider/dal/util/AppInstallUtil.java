/*
 * Answers whether a package is installed, whether its installed version code is below a server
 * version, and which RankApp status follows from both. Public methods get the application context
 * from AppContextHolder and return false when it is null. Lookups go through the PackageManager,
 * and any lookup exception is swallowed into null or -1. Installation is judged by
 * getApplicationInfo, the version by getPackageInfo's versionCode.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;

/**
 * 包信息获取工具类
 */
public class AppInstallUtil {

    private AppInstallUtil() {
    }

    //获取apk是否安装//apk是否可更新

    /**
     * 全局上下文中对应app是否安装
     */
    public static boolean isInstalled(String packageName) {
        // A version of -1 makes matchesVersion skip the version comparison, so only presence
        // counts.
        return isInstalledVersion(packageName, -1);
    }

    /**
     * 本地版本是否低于服务端版本（是否可更新）
     */
    public static boolean isUpdateAvailable(String packageName, Integer serverVersion) {
        Application context = AppContextHolder.getInstance().getApplication();
        if (context == null) {
            return false;
        }

        if (!isPackageInstalled(context, packageName)) {
            return false;
        }

        // An unreadable package yields -1 here; the comparison is numeric, e.g. local 12 against
        // server 15 gives true and 15 against 15 gives false.
        String localVersion = String.valueOf(getVersionCode(context, packageName));
        if (TextUtils.isEmpty(localVersion) || serverVersion == null) return false;
        try {
            return Integer.parseInt(localVersion) < serverVersion;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*-----------------------------------------------------------------------------------------------*/

    /**
     * 获取到PackageInfo
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }

        try {
            // NameNotFoundException for an absent package lands in the empty catch and yields
            // null.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (Exception e) {
        }
        return null;
    }

    /*-----------------------------------------------------------------------------------------------*/
    /**
     * 包是否安装
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        return matchesVersion(context, packageName, -1);
    }

    /**
     * 版本版本是否一致
     *
     * @param packageName 包名
     * @param version     期望获取到的版本号
     * @return 版本一致，则返回true
     */
    private static boolean isInstalledVersion(String packageName, int version) {
        Application context = AppContextHolder.getInstance().getApplication();
        if (context == null) {
            return false;
        }
        return matchesVersion(context, packageName, version);
    }

    private static boolean matchesVersion(Context context, String packageName, int version) {
        // Any negative version means any version is accepted; otherwise the installed versionCode
        // must equal it exactly.
        return getApplicationInfo(context, packageName) != null && (version < 0 || version == getVersionCode(context, packageName));
    }

    /**
     * 获取apk版本号
     */
    private static int getVersionCode(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return -1;
        }
        PackageInfo packageInfo = getPackageInfo(context, packageName);
        // -1 stands for an unknown version, whether from a null context, an empty name or a failed
        // lookup.
        return packageInfo == null ? -1 : packageInfo.versionCode;
    }

    private static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (Exception e) {
        }
        return null;
    }

    /*--------------------------------------------------------------------------*/

    public static RankApp.AppStatus getAppStatus(String packageName, Integer serverVion) {
        // A missing package name or server version gives unknown; otherwise update outranks
        // installed, which holds because isUpdateAvailable is only true for installed packages.
        // E.g. installed at 3 with server 5 gives update, installed at 5 gives installed.
        if (TextFormatUtil.isEmpty(packageName) || serverVion == null) {
            return RankApp.AppStatus.unknown;
        } else {
            boolean installed = isInstalled(packageName);
            boolean updateAvailable = isUpdateAvailable(packageName, serverVion);
            if (updateAvailable) {
                return RankApp.AppStatus.update;
            } else if (installed) {
                return RankApp.AppStatus.installed;
            } else {
                return RankApp.AppStatus.notInstalled;
            }
        }
    }
}
