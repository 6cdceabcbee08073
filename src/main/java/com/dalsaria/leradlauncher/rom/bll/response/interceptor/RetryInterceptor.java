/*
 * Decides whether a failed request is retried. On any failure seen while the device has a network
 * connection, it also switches on the fallback flag that RequestUrlInterceptor reads when
 * rewriting hosts; nothing here clears it again.
 */
package com.dalsaria.leradlauncher.rom.bll.response.interceptor;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.allalor.dal.request.core.interceptor.IResponseRetryInterceptor;
import com.allalor.dal.request.core.request.XRequest;
import com.allalor.dal.request.util.ExceptionUtil;

public class RetryInterceptor implements IResponseRetryInterceptor {

    @Override
    public boolean onResponseRetryIntercept(XRequest request,
                                            Integer retriedCount,
                                            Throwable t) throws Exception {
        if (NetworkUtil.isNetworkConnected(AppContextHolder.getInstance().getContext())) {
            AppContextHolder.setFallbackEnabled(true);
        }

        // A retry needs both a network error and a retriedCount no greater than the request's
        // retry count; with a retry count of 2, retriedCount 2 still retries and 3 does not.
        return retriedCount <= request.getRetryCount()
                && ExceptionUtil.isNetworkError(t);
    }
}
