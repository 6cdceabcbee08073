/*
 * Registers an account by cellphone through the passport group's "tv_cellphone_reg" call.
 * callAsync hands doRegister to the shared AsyncExecutor, and callSync runs it on the caller's
 * thread. doRegister checks the arguments, builds an ordered, signed parameter list and makes one
 * blocking call. It then reports one outcome to the callback: onSuccess with the parsed result, or
 * onException.
 */
package com.norlelor.tvapi.tv3.account;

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

/**
 * @ClassName: RegisterApi
 */
public final class RegisterApi<T extends ApiResult> extends Api<T> {
	public RegisterApi(Class<T> cls) {
		super(cls);
	}

	@Override
	public final void callAsync(final IApiCallback<T> callback, final String... params) {
		AsyncExecutor.getExecutor().execute(new Runnable() {
			@Override
			public void run() {
				doRegister(callback, params);
			}
		});
	}

	@Override
	public final void callSync(IApiCallback<T> callback, String... params) {
		doRegister(callback, params);
	}

	private void doRegister(IApiCallback<T> callback, String... params) {
		// Exactly four caller values are required; a null array or any other count is reported as
		// ApiException code 0 before any network work.
		if (params == null || params.length != 4) {
			callback.onException(new ApiException(0, new Exception("params should not be null")));
			return;
		}

		// Initialization is ensured before the group is fetched, so the group is read only after
		// the passport layer is set up.
		PassportApiHolder.getInstance().ensureInit();
		JAPIGroup group = PassportApi.getGroup();
		String agentType = TVApiConfig.get().getPlatformType().getAgentType();
		// request parameters, in the order the "tv_cellphone_reg" call expects them
		Vector<String> vector = new Vector<String>(9);
		vector.add(params[0]);
		vector.add(params[1]);
		vector.add(params[2]);
		vector.add("5");
		vector.add(params[3]);
		vector.add(ProviderFactory.getProvider(TVApiConfig.get().getPlatformType()).getDeviceId());// =deviceId
		vector.add(agentType);// =agentType
		vector.add(TVApiConfig.get().getPassportId());
		// The signature is computed from the eight entries already in the vector, so it must be
		// added last; adding or reordering an entry before it changes what is signed.
		vector.add(BaseProvider.signParamsRegister(vector));

		JAPIResult result = new JAPIResult();
		group.callSync("tv_cellphone_reg", vector, result);

		int code = result.getHttpCode();
		// An HTTP code of 0 is treated as no response and mapped to -50 without parsing.
		if (code == 0) {
			callback.onException(new ApiException(-50, new Exception("network error!")));
			return;
		}
		T info = null;
		if (code == 200) {
			try {
				info = parseResult(result.getResponse());
				// A 200 response counts as success only when the parsed code is "A00000";
				// otherwise the server code, or null when nothing was parsed, travels with the
				// HTTP code.
				if (info == null || !info.code.equals("A00000")) {
					callback.onException(new ApiException(code, info != null ? info.code : null,
							new Exception("http code = " + code)));
				} else {
					callback.onSuccess(info);
				}
			} catch (JSONException e) {
				// Malformed JSON is reported with the HTTP code and "-100".
				callback.onException(new ApiException(code, "-100", new Exception(
						"json parse error!")));
			}
		} else {
			callback.onException(new ApiException(code, new Exception("http code = " + code)));
		}
	}
}
