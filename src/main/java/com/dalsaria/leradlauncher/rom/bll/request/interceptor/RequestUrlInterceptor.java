/*
 * Rewrites a request's host and adds gzip and JSON content-type headers before the request is
 * sent. The host rewrite reads two flags in AppContextHolder, and RetryInterceptor is what turns
 * the fallback flag on.
 */
package com.dalsaria.leradlauncher.rom.bll.request.interceptor;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.url.UrlConfig;
import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.request.XRequest;

public class RequestUrlInterceptor implements IRequestInterceptor {

    @Override
    public void onRequestIntercept(XRequest xRequest) throws Throwable {

        if (AppContextHolder.isUrlReplaceEnabled()) {
            String url = xRequest.getUrl();
            // With fallback on, romApiFallbackHost is swapped for romApiHost; otherwise testHost
            // is. String.replace changes every occurrence and leaves the URL as it was when that
            // host is absent.
            xRequest.setUrl(AppContextHolder.isFallbackEnabled() ? url.replace(UrlConfig.romApiFallbackHost, UrlConfig.romApiHost) : url.replace(UrlConfig.testHost, UrlConfig.romApiHost));
        }

        // 开启Gzip
        xRequest.addHeader("Accept-Encoding", "gzip");

        // 添加utf-8编码
        xRequest.addHeader("Content-Type", "application/json;charset=utf-8");
    }
}
