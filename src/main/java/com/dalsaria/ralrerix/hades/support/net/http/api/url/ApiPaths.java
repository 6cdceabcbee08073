package com.dalsaria.ralrerix.hades.support.net.http.api.url;

/**
 * Statistics API addresses: a path joined onto the base address set through
 * StatisticsManager.setBaseUrl.
 */
public final class ApiPaths {

    private static volatile String baseUrl = "";

    private ApiPaths() {
    }

    public static void setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
    }

    /**
     * Exactly one slash joins the base and the path.
     */
    public static String getUrl(String path) {
        String base = baseUrl;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.isEmpty() && !base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }
}
