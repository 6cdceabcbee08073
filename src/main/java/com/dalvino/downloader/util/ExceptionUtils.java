package com.dalvino.downloader.util;

import android.util.Log;

/**
 * Logging helpers for the downloader.
 */
public class ExceptionUtils {

    private static final String TAG = "downloader";

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
