package com.dalsaria.ralrerix.hades.core.support.log;

import android.util.Log;

/**
 * hades' log helper: writes to logcat while CoreManager runs in debug mode.
 */
public final class Logger {

    private Logger() {
    }

    private static boolean enabled() {
        return com.dalsaria.ralrerix.hades.core.CoreManager.getInstance().isDebugMode();
    }

    public static void d(String tag, String msg) {
        if (enabled()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    /**
     * A Throwable is logged with its stack trace, anything else as text.
     */
    public static void log(String tag, Object msg) {
        if (!enabled()) {
            return;
        }
        if (msg instanceof Throwable) {
            Log.d(tag, "", (Throwable) msg);
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void log(String tag, String msg, Throwable t) {
        if (enabled()) {
            Log.d(tag, msg, t);
        }
    }

    public static void logError(String tag, Throwable t) {
        Log.e(tag, "", t);
    }
}
