package com.dalsaria.leard.leradlauncher.provider.url;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;

/**
 * <br> ClassName:   UrlBuilder
 */
public final class UrlBuilder {
    private UrlBuilder() {
    }

    /**
     * 生成域名和端口号
     *
     * @return api域名和端口号
     */
    public static String buildBaseUrl() {
        String baseUrl = null;
        if (AppContextHolder.isRelease()) {
            baseUrl = UrlConfig.romBaseUrl + ":" + UrlConfig.romPort;
        } else {
            baseUrl = UrlConfig.testBaseUrl + ":" + UrlConfig.testPort;
        }
        return baseUrl;
    }

    /**
     * 返回 Url  auto add HOST
     *
     * @param path Url
     * @return Url
     */
    public static String ensureBaseUrl(String path) {
        String baseUrl = buildBaseUrl();
        return path.contains(baseUrl) ? path : baseUrl + path;
    }

}
