// Stand-in for the TalkingData analytics SDK's TCAgent (not served): records nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public final class TCAgent {
    public static boolean LOG_ON = false;

    private TCAgent() {
    }

    public static void init(Context context, String appId, String channelId) {
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
    }

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
