/*
 * Sends a logout call through the passport group and reports the outcome to an IApiCallback.
 * callAsync runs logout on the shared AsyncExecutor, and callSync runs it directly on the caller's
 * thread. logout sends the caller's single value, the agent type and the passport id unsigned. It
 * maps the HTTP status and the parsed response code to either onSuccess or onException, returning
 * straight after the call.
 */
package com.norlelor.tvapi.tv3.account;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.concurrent.AsyncExecutor;
import com.norlelor.tvapi.tv3.passport.PassportApi;
import com.norlelor.tvapi.tv3.passport.PassportApiHolder;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class LogoutApi<T extends ApiResult> extends Api<T> {
    public LogoutApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    public final void callAsync(final IApiCallback<T> callback, final String... params) {
        // With callAsync, the callback runs on an executor thread after callAsync has already
        // returned.
        AsyncExecutor.getExecutor().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                LogoutApi.this.logout(callback, params);
            }
        });
    }

    @Override // com.norlelor.tvapi.tv3.Api
    public final void callSync(IApiCallback<T> callback, String... params) {
        logout(callback, params);
    }

    private void logout(IApiCallback<T> callback, String... params) {
        // Exactly one param is required. Null or a different count fails with code 0 and sends
        // nothing.
        if (params == null || params.length != 1) {
            callback.onException(new ApiException(0, new Exception("params should not be null")));
            return;
        }
        // called for its side effect; the returned value is not needed here
        PassportApiHolder.getInstance().getApi();
        JAPIGroup group = PassportApi.getGroup();
        String agentType = TVApiConfig.get().getPlatformType().getAgentType();
        // Positional order is the caller's value, agent type, then passport id. Unlike
        // check_account, no provider key or signature is added.
        Vector vector = new Vector(3);
        vector.add(params[0]);
        vector.add(agentType);
        vector.add(TVApiConfig.get().getPassportId());
        JAPIResult result = new JAPIResult();
        group.callSync("logout", vector, result);
        int httpCode = result.getHttpCode();
        // Status 0 stands for no HTTP response and is reported as -50, distinct from any real
        // status.
        switch (httpCode) {
            case 0:
                callback.onException(new ApiException(-50, new Exception("network error!")));
                return;
            case 200:
                try {
                    T apiResult = parseResult(result.getResponse());
                    // Status 200 counts as success only when the body's code is "A00000".
                    // Otherwise that code, or null when parsing yields nothing, travels with
                    // status 200.
                    if (apiResult == null || !apiResult.code.equals("A00000")) {
                        callback.onException(new ApiException(httpCode, apiResult != null ? apiResult.code : null, new Exception("http code = " + httpCode)));
                        return;
                    } else {
                        callback.onSuccess(apiResult);
                        return;
                    }
                } catch (JSONException e) {
                    callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
                    return;
                }
            // Any other status becomes the exception code as is, for example 500 stays 500.
            default:
                callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
                return;
        }
    }
}
