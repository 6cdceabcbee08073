// Stand-in for the Cyan comment SDK's SignBaseStringUtils (not served): sorted params as k=v&k=v.
package com.sohu.cyan.android.sdk.util;

import java.util.Map;
import java.util.TreeMap;

public final class SignBaseStringUtils {
    private SignBaseStringUtils() {
    }

    public static String getSignBaseStringFromParam(TreeMap<String, String> params) {
        StringBuilder base = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            base.append(base.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                    .append(param.getValue() == null ? "" : param.getValue());
        }
        return base.toString();
    }
}
