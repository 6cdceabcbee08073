// Stand-in for the Cyan comment SDK's WidgetUtil (not served).
package com.sohu.cyan.android.sdk.util;

import android.content.Context;

public final class WidgetUtil {
    private WidgetUtil() {
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
