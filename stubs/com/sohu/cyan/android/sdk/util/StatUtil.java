// Stand-in for the Cyan comment SDK's StatUtil (not served): visit statistics, records nothing.
package com.sohu.cyan.android.sdk.util;

public final class StatUtil {
    private StatUtil() {
    }

    public static void uvstat(String appId, String uuid) {
    }
}
