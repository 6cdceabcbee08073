package com.dalsaria.ralrerix.net.util;

import android.content.Context;

/**
 * The network settings WifiNetworkUtil keeps in its own preferences file.
 */
public final class SpUtil {

    private static final String PREFS_NAME = "ralrerix_net";

    public enum SpKey {
        KEY_IS_PROXY_URL_INFO,
        KEY_IS_HOST_NAME,
        KEY_IS_HOST_PORT
    }

    private SpUtil() {
    }

    public static void putString(Context context, SpKey key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key.name(), value).apply();
    }
}
