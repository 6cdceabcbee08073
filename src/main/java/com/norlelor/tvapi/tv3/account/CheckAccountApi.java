/*
 * Sends a signed check_account request through the passport group and reports the outcome to an
 * IApiCallback. callAsync hands the work to the shared AsyncExecutor, and callSync runs it on the
 * caller's thread. Both paths end in checkAccount, which builds a positional argument vector,
 * appends a signature computed over its first four entries, and makes a group call whose result is
 * read as soon as it returns. The HTTP code and the parsed response code then choose between
 * onSuccess and onException, so the callback runs on whichever thread ran checkAccount.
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
import com.norlelor.tvapi.tv3.concurrent.AsyncExecutor;
import com.norlelor.tvapi.tv3.passport.PassportApi;
import com.norlelor.tvapi.tv3.passport.PassportApiHolder;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class CheckAccountApi<T extends ApiResult> extends Api<T> {
    /**
     * The Class object goes to the base Api, which is what parseResult builds T from.
     */
    public CheckAccountApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    public final void callAsync(final IApiCallback<T> callback, final String... params) {
        // callAsync returns once the task is submitted, and the callback later fires on an
        // executor thread rather than on the caller's.
        AsyncExecutor.getExecutor().execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                CheckAccountApi.this.checkAccount(callback, params);
            }
        });
    }

    @Override // com.norlelor.tvapi.tv3.Api
    public final void callSync(IApiCallback<T> callback, String... params) {
        checkAccount(callback, params);
    }

    private void checkAccount(IApiCallback<T> callback, String... params) {
        // The only param is the caller's value, and it is sent first. A null array or any other
        // count fails with code 0 before any request is made.
        if (params == null || params.length != 1) {
            callback.onException(new ApiException(0, new Exception("params should not be null")));
            return;
        }
        // called for its side effect; the returned value is not needed here
        PassportApiHolder.getInstance().getApi();
        JAPIGroup group = PassportApi.getGroup();
        String agentType = TVApiConfig.get().getPlatformType().getAgentType();
        // Entries are positional. A capacity of 5 fits the four signed fields plus the signature.
        Vector<String> vector = new Vector<>(5);
        vector.add(params[0]);
        vector.add(agentType);
        vector.add(TVApiConfig.get().getPassportId());
        vector.add(ProviderFactory.getProvider(TVApiConfig.get().getPlatformType()).getKey());
        // The signature is computed before it is appended, so it covers params[0], agent type,
        // passport id and provider key in that order. Reordering the adds above changes it.
        String sign = BaseProvider.sign(vector);
        ApiLogger.log("CheckAccountApi", "qdsc=" + sign);
        vector.add(sign);
        JAPIResult result = new JAPIResult();
        group.callSync("check_account", vector, result);
        int httpCode = result.getHttpCode();
        // A code of 0 is taken as no HTTP response at all and is reported as -50, so it cannot be
        // confused with a real status.
        switch (httpCode) {
            case 0:
                callback.onException(new ApiException(-50, new Exception("network error!")));
                return;
            case 200:
                try {
                    T apiResult = parseResult(result.getResponse());
                    // A 200 status alone is not success: the parsed body must carry code "A00000".
                    // Otherwise the server code, or null if parsing returned nothing, is passed
                    // along with status 200.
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
            // Any other status, for example 404, becomes the exception code unchanged, with no
            // server code.
            default:
                callback.onException(new ApiException(httpCode, new Exception("http code = " + httpCode)));
                return;
        }
    }
}
