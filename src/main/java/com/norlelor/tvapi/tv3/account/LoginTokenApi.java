/*
 * Requests a login token through the passport group's "gen_login_token" call and reports the
 * outcome to an IApiCallback. callAsync and callSync both run requestLoginToken: the async form
 * hands it to the shared AsyncExecutor, so callbacks fire on that executor's thread, while
 * callSync runs it on the caller's thread. The HTTP code and the parsed result code decide whether
 * onSuccess or onException is called.
 */
package com.norlelor.tvapi.tv3.account;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.log.ApiLogger;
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

public final class LoginTokenApi<T extends ApiResult> extends Api<T> {
    public LoginTokenApi(Class<T> cls) {
        super(cls);
    }

    @Override
    public final void callAsync(final IApiCallback<T> callback, final String... params) {
        AsyncExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                LoginTokenApi.this.requestLoginToken(callback, params);
            }
        });
    }

    @Override
    public final void callSync(IApiCallback<T> callback, String... params) {
        requestLoginToken(callback, params);
    }

    private void requestLoginToken(IApiCallback<T> callback, String... params) {
        // Exactly one parameter is accepted; null, none, or two or more fail at once with API code
        // 0, and no request is sent.
        if (params == null || params.length != 1) {
            callback.onException(new ApiException(0, new Exception("params length should be one")));
            return;
        }
        // The sequence number only tags the three log lines below, so the url, response and HTTP
        // code of one request can be matched.
        int requestId = Api.nextSequence();
        PassportApiHolder.getInstance().getApi();
        JAPIGroup group = PassportApi.getGroup();
        // Example: params {"abc"} gives the argument list [agentType, "abc", passportId].
        Vector vector = new Vector(3);
        vector.add(TVApiConfig.get().getPlatformType().getAgentType());
        vector.add(params[0]);
        vector.add(TVApiConfig.get().getPassportId());
        JAPIResult result = new JAPIResult();
        group.callSync("gen_login_token", vector, result);
        ApiLogger.log("TVLoginTokenApi id=" + requestId, "url-" + result.getUrl());
        ApiLogger.log("TVLoginTokenApi id=" + requestId, "response-" + result.getResponse());
        int httpCode = result.getHttpCode();
        ApiLogger.log("TVLoginTokenApi id=" + requestId, "httpcode-" + httpCode);
        // An HTTP code of 0 is reported as a network error with code -50. A 404, or any other code
        // except 200, becomes ApiException(404, ...) and the body is not parsed.
        if (httpCode == 0) {
            callback.onException(new ApiException(-50, new Exception("network error!")));
        } else if (httpCode == 200) {
            try {
                T apiResult = parseResult(result.getResponse());
                // Success needs a parsed object whose code is exactly "A00000"; otherwise the
                // result code, or null when nothing parsed, goes into the exception.
                if (apiResult == null || !apiResult.code.equals("A00000")) {
                    callback.onException(new ApiException(httpCode, apiResult == null ? null : apiResult.code, new Exception("http code = " + httpCode)));
                } else {
                    callback.onSuccess(apiResult);
                }
            } catch (JSONException e) {
                callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
            }
        } else {
            callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
        }
    }
}
