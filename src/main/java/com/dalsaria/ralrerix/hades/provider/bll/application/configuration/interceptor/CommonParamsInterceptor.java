/*
 * Request interceptor that copies the statistics manager's global parameters into each outgoing
 * request and then logs the resulting parameter map.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor;

import com.dalsaria.ralrerix.hades.core.support.log.Logger;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.request.XRequest;

import java.util.Map;

/**
 * 公共参数拦截器，为所有请求添加公共请求参数
 */

public class CommonParamsInterceptor implements IRequestInterceptor {

    @Override
    public void onRequestIntercept(XRequest request) {
        // The global map is read afresh on every request, so later changes to it reach later
        // requests. A key the request already holds goes through addParameter again.
        for (Map.Entry<String, String> entry : StatisticsManager.getInstance().getGlobalParams().entrySet()) {
            request.addParameter(entry.getKey(), entry.getValue());
        }
        // Logging is skipped when the request carries no parameter map.
        if (request.getParameters() != null) {
            Logger.d("db_request", request.getParameters().toString());
        }
    }

}
