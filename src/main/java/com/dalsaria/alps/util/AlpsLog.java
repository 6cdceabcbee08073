package com.dalsaria.alps.util;

import android.util.Log;

import com.dalsaria.alps.BuildConfig;

/**
 * Debug log of the library; callers check debug before building the message.
 */
public class AlpsLog {

    public static boolean debug = BuildConfig.DEBUG;

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
