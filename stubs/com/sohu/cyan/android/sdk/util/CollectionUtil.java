// Stand-in for the Cyan comment SDK's CollectionUtil (not served).
package com.sohu.cyan.android.sdk.util;

import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
