/*
 * Sends debug and error messages to the Android log under one tag, unless logging is switched off
 * through a process-wide flag that starts on.
 */
package com.dalsaria.carpo.util;

import android.util.Log;

public class LibLogger {

    private static boolean enabled = true;
    private static final String TAG = "LibInstaller";

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void logDebug(String msg) {
        if (enabled)
            Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        if (enabled)
            Log.e(TAG, msg);
    }

}
