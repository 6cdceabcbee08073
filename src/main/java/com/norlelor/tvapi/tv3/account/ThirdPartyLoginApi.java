/*
 * Sends a "thirdparty_login" call through the passport group with the configured agent type
 * followed by nine caller parameters, then maps the HTTP code and the parsed result to the
 * callback. callAsync hands requestThirdPartyLogin to the shared AsyncExecutor, while callSync
 * runs it on the caller's thread. Unlike the token and user-info requests, nothing is logged here.
 */
package com.norlelor.tvapi.tv3.account;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.async.AsyncExecutor;
import com.norlelor.tvapi.tv3.passport.PassportApi;
import com.norlelor.tvapi.tv3.passport.PassportApiHolder;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class ThirdPartyLoginApi<T extends ApiResult> extends Api<T> {
    public ThirdPartyLoginApi(Class<T> cls) {
        super(cls);
    }

    @Override
    public final void callAsync(final IApiCallback<T> callback, final String... params) {
        AsyncExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                ThirdPartyLoginApi.this.requestThirdPartyLogin(callback, params);
            }
        });
    }

    @Override
    public final void callSync(IApiCallback<T> callback, String... params) {
        requestThirdPartyLogin(callback, params);
    }

    private void requestThirdPartyLogin(IApiCallback<T> callback, String... params) {
        // Anything other than exactly nine parameters, including null, fails with API code 0
        // before any call is made. The message mentions null, but a wrong count takes the same
        // path.
        if (params == null || params.length != 9) {
            callback.onException(new ApiException(0, new Exception("params should not be null")));
            return;
        }
        PassportApiHolder.getInstance().getApi();
        JAPIGroup group = PassportApi.getGroup();
        String agentType = TVApiConfig.get().getPlatformType().getAgentType();
        // Capacity 10 holds the agent type plus the nine parameters, which keep their caller order
        // at positions 1 to 9.
        Vector vector = new Vector(10);
        vector.add(agentType);
        vector.add(params[0]);
        vector.add(params[1]);
        vector.add(params[2]);
        vector.add(params[3]);
        vector.add(params[4]);
        vector.add(params[5]);
        vector.add(params[6]);
        vector.add(params[7]);
        vector.add(params[8]);
        JAPIResult result = new JAPIResult();
        group.callSync("thirdparty_login", vector, result);
        int httpCode = result.getHttpCode();
        if (httpCode == 0) {
            callback.onException(new ApiException(-50, new Exception("network error!")));
        } else if (httpCode == 200) {
            try {
                T apiResult = parseResult(result.getResponse());
                if (apiResult == null || !apiResult.code.equals("A00000")) {
                    callback.onException(new ApiException(httpCode, apiResult == null ? null : apiResult.code, new Exception("http code = " + httpCode)));
                } else {
                    callback.onSuccess(apiResult);
                }
            } catch (JSONException e) {
                // A parse failure still carries HTTP code 200, with "-100" as the result code,
                // which sets it apart from a result the server returned with a non-"A00000" code.
                callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
            }
        } else {
            callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
        }
    }
}
