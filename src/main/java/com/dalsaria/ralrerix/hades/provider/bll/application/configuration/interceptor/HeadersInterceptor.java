/*
 * Request interceptor that adds a gzip Accept-Encoding header and a JSON UTF-8 Content-Type header
 * to each request it sees.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor;

import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.request.XRequest;

/**
 * 请求头拦截器，为所有请求设置公共请求头
 */

public class HeadersInterceptor implements IRequestInterceptor {

    @Override
    public void onRequestIntercept(XRequest request) {
        request.addHeader("Accept-Encoding", "gzip");
        request.addHeader("Content-Type", "application/json;charset=utf-8");
    }

}
