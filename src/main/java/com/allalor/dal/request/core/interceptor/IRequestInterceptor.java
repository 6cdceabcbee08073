package com.allalor.dal.request.core.interceptor;

import com.allalor.dal.request.core.request.XRequest;

/**
 * Sees a request before it is sent; may change its url, headers and parameters.
 */
public interface IRequestInterceptor {
    void onRequestIntercept(XRequest xRequest) throws Throwable;
}
