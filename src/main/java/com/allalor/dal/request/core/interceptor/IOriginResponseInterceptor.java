package com.allalor.dal.request.core.interceptor;

import com.allalor.dal.request.core.request.XRequest;

/**
 * Sees the raw response body before conversion; the bytes it returns are converted.
 */
public interface IOriginResponseInterceptor {
    byte[] onOriginResponseIntercept(XRequest xRequest, byte[] response) throws Throwable;
}
