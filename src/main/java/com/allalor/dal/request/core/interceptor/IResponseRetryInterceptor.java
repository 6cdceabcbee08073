package com.allalor.dal.request.core.interceptor;

import com.allalor.dal.request.core.request.XRequest;

/**
 * Asked after each failed attempt; retriedCount is the number of attempts failed so far (1 after
 * the first). Returning true sends the request again.
 */
public interface IResponseRetryInterceptor {
    boolean onResponseRetryIntercept(XRequest request, Integer retriedCount, Throwable t) throws Exception;
}
