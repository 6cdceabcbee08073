package com.allalor.dal.request.core.interceptor;

import com.allalor.dal.request.core.request.XRequest;

/**
 * Sees the converted response before it is emitted.
 */
public interface IResponseInterceptor {
    void onResponseIntercept(XRequest xRequest, Object response) throws Throwable;
}
