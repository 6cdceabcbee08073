package com.dalsaria.alps.data.http.url;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.config.AlpsConfig;

/**
 * Report host of the library: the config's api host first, its backup host after a failed
 * request. URLs are scheme://host/path, https when the config says so.
 */
public class UrlManager {

    private static volatile int hostIndex = 0;

    public static String buildUrl(String path) {
        AlpsConfig config = Alps.getInstance().getConfig();
        return (config.isUseHttps() ? "https://" : "http://") + getCurrentHost() + "/" + path;
    }

    public static String getCurrentHost() {
        AlpsConfig config = Alps.getInstance().getConfig();
        return hostIndex == 0 ? config.getApiHost() : config.getBackupApiHost();
    }

    public static void setHostIndex(int index) {
        hostIndex = index;
    }

    /**
     * Toggles between the api host and the backup host.
     */
    public static void switchHost() {
        hostIndex = hostIndex == 0 ? 1 : 0;
    }
}
