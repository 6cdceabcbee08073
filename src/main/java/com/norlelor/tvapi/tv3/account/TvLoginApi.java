/*
 * Performs a tv_login through the passport group from five caller params plus configuration and
 * device details, then reports the outcome to an IApiCallback. callAsync runs tvLogin on the
 * shared AsyncExecutor, and callSync runs it on the caller's thread. tvLogin encrypts the second
 * param with the agent type, builds an eleven-entry positional vector, and makes the group call.
 * The HTTP status and the parsed response code then decide between onSuccess and onException.
 */
package com.norlelor.tvapi.tv3.account;

import android.os.Build;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.provider.ProviderFactory;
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

public final class TvLoginApi<T extends ApiResult> extends Api<T> {
    public TvLoginApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    public final void callAsync(final IApiCallback<T> callback, final String... params) {
        // The callback fires on an executor thread, and callAsync returns once the task is queued.
        AsyncExecutor.getExecutor().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                TvLoginApi.this.tvLogin(callback, params);
            }
        });
    }

    @Override // com.norlelor.tvapi.tv3.Api
    public final void callSync(IApiCallback<T> callback, String... params) {
        tvLogin(callback, params);
    }

    private void tvLogin(IApiCallback<T> callback, String... params) {
        // Five params are needed: params[0], [2], [3] and [4] are sent as given, while params[1]
        // is encrypted first. Null or any other count fails with code 0 before any request.
        if (params == null || params.length != 5) {
            callback.onException(new ApiException(0, new Exception("params should not be null")));
            return;
        }
        // called for its side effect; the returned value is not needed here
        PassportApiHolder.getInstance().getApi();
        JAPIGroup group = PassportApi.getGroup();
        String agentType = TVApiConfig.get().getPlatformType().getAgentType();
        // Only the encrypted form of params[1] is sent, and the agent type is passed as the second
        // argument to encrypt.
        String encrypt = BaseProvider.encrypt(params[1], agentType);
        // The 3 is just an initial capacity; the Vector grows to hold the eleven entries added
        // below, whose order defines their meaning to tv_login.
        Vector vector = new Vector(3);
        vector.add(params[0]);
        vector.add(encrypt);
        vector.add(params[2]);
        vector.add(agentType);
        // The passport id is added twice on purpose, so that it fills two separate positions in
        // the call.
        vector.add(TVApiConfig.get().getPassportId());
        vector.add(TVApiConfig.get().getPassportId());
        // Build.MODEL and Build.HARDWARE are read from the running Android device, so identical
        // params sent from different devices differ in these slots.
        vector.add(Build.MODEL.toString());
        vector.add(params[3]);
        vector.add(params[4]);
        vector.add(Build.HARDWARE.toString());
        // The provider key for the configured platform goes in the last slot as a plain value,
        // unlike check_account, where it only feeds the signature.
        vector.add(ProviderFactory.getProvider(TVApiConfig.get().getPlatformType()).getKey());
        JAPIResult result = new JAPIResult();
        group.callSync("tv_login", vector, result);
        int httpCode = result.getHttpCode();
        // Status 0 means no HTTP response and is reported as -50.
        switch (httpCode) {
            case 0:
                callback.onException(new ApiException(-50, new Exception("network error!")));
                return;
            case 200:
                try {
                    T apiResult = parseResult(result.getResponse());
                    // Success needs status 200 plus the response code "A00000". Any other code, or
                    // a null parse result, is reported with status 200 and that code or null.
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
            // Any other status is passed through unchanged as the exception code.
            default:
                callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
                return;
        }
    }
}
