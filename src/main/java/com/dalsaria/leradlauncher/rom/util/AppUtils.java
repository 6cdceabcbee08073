package com.dalsaria.leradlauncher.rom.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.FileProvider;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;

import java.io.File;

/**
 * Package questions and actions on this device for the file-transfer and permission screens:
 * whether an app is installed, the system installer for a received APK, this app's details page
 * and its name.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isAppInstalled(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            RalrerixApplication.instance.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the APK to the system installer. */
    public static void installApk(File apk) {
        Context context = RalrerixApplication.instance;
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Opens this app's page in the system settings; false when the device has no such page. */
    public static boolean openAppDetailsSettings() {
        Context context = RalrerixApplication.instance;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static String getAppName() {
        Context context = RalrerixApplication.instance;
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
