// Stand-in for the Bugly crash-report SDK's CrashReport (not served): reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String channel) {
            return this;
        }

        public UserStrategy setDeviceID(String deviceId) {
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static void setUserId(String userId) {
    }
}
