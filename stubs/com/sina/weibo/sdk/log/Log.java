// Stand-in for the Weibo SDK's Log (not served): writes to Android's log.
package com.sina.weibo.sdk.log;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Exception e) {
        android.util.Log.e(tag, message, e);
    }
}
