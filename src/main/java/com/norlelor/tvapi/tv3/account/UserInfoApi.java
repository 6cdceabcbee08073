/*
 * Fetches user information through the passport group's "user_info" call and reports it to an
 * IApiCallback. It then clears cached certificate state if the network layer reported a
 * certificate error. callAsync runs requestUserInfo on the shared AsyncExecutor, and callSync runs
 * it on the caller's thread. The four arguments combine caller parameters with the configured
 * passport id and the platform provider's user-info key. The same HTTP-code and result-code rules
 * as the other account requests select onSuccess or onException.
 */
package com.norlelor.tvapi.tv3.account;

import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.log.ApiLogger;
import com.norlelor.tvapi.provider.BaseProvider;
import com.norlelor.tvapi.provider.ProviderFactory;
import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.async.AsyncExecutor;
import com.norlelor.tvapi.tv3.passport.PassportApi;
import com.norlelor.tvapi.tv3.passport.PassportApiHolder;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPINetCode;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.io.File;
import java.util.Vector;

public final class UserInfoApi<T extends ApiResult> extends Api<T> {
    public UserInfoApi(Class<T> cls) {
        super(cls);
    }

    @Override
    public final void callAsync(final IApiCallback<T> callback, final String... params) {
        AsyncExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                UserInfoApi.this.requestUserInfo(callback, params);
            }
        });
    }

    @Override
    public final void callSync(IApiCallback<T> callback, String... params) {
        requestUserInfo(callback, params);
    }

    private void requestUserInfo(IApiCallback<T> callback, String... params) {
        // At least one parameter is required; an empty or null array fails with API code 0, and
        // nothing is sent.
        if (params == null || params.length <= 0) {
            callback.onException(new ApiException(0, new Exception("params should not be null")));
            return;
        }
        int requestId = Api.nextSequence();
        PassportApiHolder.getInstance().getApi();
        JAPIGroup group = PassportApi.getGroup();
        Vector vector = new Vector(4);
        // With one parameter, the configured agent type fills the first slot. With two or more,
        // params[0] takes that slot and params[1] the second, and any later parameters are
        // ignored. Example: {"tok"} gives [agentType, "tok", passportId, key], while {"a", "tok"}
        // gives ["a", "tok", passportId, key].
        if (params.length == 1) {
            vector.add(TVApiConfig.get().getPlatformType().getAgentType());
            vector.add(params[0]);
            vector.add(TVApiConfig.get().getPassportId());
            vector.add(ProviderFactory.getProvider(TVApiConfig.get().getPlatformType()).getUserInfoKey());
        } else {
            vector.add(params[0]);
            vector.add(params[1]);
            vector.add(TVApiConfig.get().getPassportId());
            vector.add(ProviderFactory.getProvider(TVApiConfig.get().getPlatformType()).getUserInfoKey());
        }
        JAPIResult result = new JAPIResult();
        group.callSync("user_info", vector, result);
        ApiLogger.log("UserInfoApi id=" + requestId, "url-" + result.getUrl());
        ApiLogger.log("UserInfoApi id=" + requestId, "response-" + result.getResponse());
        // Unlike in LoginTokenApi, the HTTP code itself is not logged here.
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
                callback.onException(new ApiException(httpCode, "-100", new Exception("json parse error!")));
            }
        } else {
            callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
        }
        // on a certificate error, remove the cached file and reset the certificate
        if (result.getApiCode() == JAPINetCode.JAPI_NET_CODE_CERT_ERROR) {
            String cachePath = BaseProvider.getCachePath();
            // A null or empty cache path skips the file removal, but the certificate is still
            // deleted below.
            if (cachePath != null && !cachePath.isEmpty()) {
                File file = new File(cachePath);
                if (file.exists()) {
                    file.delete();
                }
            }
            BaseProvider.deleteCertificate();
        }
    }
}
