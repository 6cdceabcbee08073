/*
 * Static helpers that ask Android's PackageManager about packages and start package-related
 * activities. Every method except getAppsCanOpen catches exceptions and returns a fallback
 * instead: null, -1, false, a default authority or an empty set. The methods share no state, and
 * no call order is required.
 */
package com.dalsaria.yggdrasill.base.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PackageUtils {

    /**
     * 获取apk的图标
     *
     * @param context
     * @param pathName apk路径
     * @return 图标
     */
    public static Drawable getApkIcon(Context context, String pathName) {
        try {
            PackageManager pm = context.getPackageManager();
            // Parses the archive on disk without installing it. A null result means the file is
            // not a readable package, and the method returns null.
            PackageInfo packageInfo = pm.getPackageArchiveInfo(pathName, PackageManager.GET_ACTIVITIES);

            if (packageInfo != null) {
                final ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // Both source paths must point at the archive so that loadIcon reads the icon from
                // this file, because the package is not installed.
                applicationInfo.sourceDir = pathName;
                applicationInfo.publicSourceDir = pathName;
                return applicationInfo.loadIcon(pm);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 根据intent获取可以打开该intent的应用列表
     *
     * @param context
     * @param intent
     * @return 包名列表
     */
    public static ArrayList<String> getAppsCanOpen(Context context, Intent intent) {
        ArrayList<String> list = new ArrayList<String>();
        PackageManager packageManager = context.getPackageManager();
        // With flags 0, one name is added for each matching activity. A package with two matching
        // activities therefore appears twice, in the order the query returns them.
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        if (resolveInfoList != null) {
            for (ResolveInfo resolveInfo : resolveInfoList) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo != null) {
                    list.add(activityInfo.packageName);
                }
            }
        }
        return list;
    }

    public static String getFileProviderAuthority(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Looks up a provider declared in this app's own package under the support-library
            // FileProvider class name. If no such provider is declared, the lookup throws.
            ProviderInfo info = pm.getProviderInfo(
                    new ComponentName(context.getPackageName(), "android.support.v4.content.FileProvider"),
                    PackageManager.MATCH_DEFAULT_ONLY
            );
            return info.authority;
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback authority is the package name with ".provider" appended, so
            // "com.example.app" becomes "com.example.app.provider".
            return context.getPackageName() + ".provider";
        }

    }


    public static HashSet<String> getInstalledPackageNames(Context context) {
        if (context == null) {
            return new HashSet<>();
        }

        HashSet<String> set = new HashSet<>();
        try {
            List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
            if (list != null) {
                for (PackageInfo info : list) {
                    set.add(info.packageName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return set;
    }

    public static int getVersionCode(Context context, String packageName) {
        int versionCode = -1;
        try {
            // The result stays -1 when the package is not installed, because getPackageInfo
            // throws, or when the lookup fails for any other reason.
            versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void installNormal(Context context, File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            Uri uri = FileUtils.getUri(context, file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK allows starting the activity from a non-Activity context. The read grant
            // lets the installer open the URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static boolean openApp(Context context, String packageName) {
        try {
            // Null means no launch intent was found. That case, and any exception while starting,
            // both return false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


}
