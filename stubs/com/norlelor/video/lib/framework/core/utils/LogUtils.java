// Stand-in for the partner video SDK's LogUtils (com.norlelor.video.lib, absent): writes to Android's log.
package com.norlelor.video.lib.framework.core.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
