// Stand-in for the Cyan comment SDK's StringUtil (not served).
package com.sohu.cyan.android.sdk.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
