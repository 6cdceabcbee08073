package com.dalvino.downloader.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvino.downloader.DownloadConfig;

/**
 * Downloader settings kept in shared preferences of DownloadConfig.appContext; a setting never
 * written reads as null.
 */
public class PrefsHelper {

    private static final String PREFS = "dalvino_downloader";
    private static final String KEY_AUTO_CLOSE_SERVICE = "auto_close_service";
    private static final String KEY_RECOVER_DOWNLOAD = "recover_download_when_start";
    private static final String KEY_CHANNEL = "channel";

    private static SharedPreferences prefs() {
        return DownloadConfig.appContext == null ? null
                : DownloadConfig.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static Boolean getBoolean(String key) {
        SharedPreferences prefs = prefs();
        return prefs == null || !prefs.contains(key) ? null : prefs.getBoolean(key, false);
    }

    private static void setBoolean(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static Boolean getAutoCloseService() {
        return getBoolean(KEY_AUTO_CLOSE_SERVICE);
    }

    public static void setAutoCloseService(boolean autoClose) {
        setBoolean(KEY_AUTO_CLOSE_SERVICE, autoClose);
    }

    public static Boolean getRecoverDownloadWhenStart() {
        return getBoolean(KEY_RECOVER_DOWNLOAD);
    }

    public static void setRecoverDownloadWhenStart(boolean recover) {
        setBoolean(KEY_RECOVER_DOWNLOAD, recover);
    }

    public static String getChannel() {
        SharedPreferences prefs = prefs();
        return prefs == null ? null : prefs.getString(KEY_CHANNEL, null);
    }
}
