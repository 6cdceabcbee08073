/*
 * Holds a single process-wide PassportApi, built lazily on the first getApi call with whatever
 * StrategyConfig was set before; setConfig has no effect on it after that.
 */
package com.norlelor.tvapi.tv3.passport;

public final class PassportApiHolder {
	private static final PassportApiHolder instance = new PassportApiHolder();
	private StrategyConfig config;
	private PassportApi api;
	
	public static PassportApiHolder getInstance() {
		return instance;
	}
	
	public final ApiService getApi() {
		if (api == null) {
			api = new PassportApi(config);
		}
		return api;
	}
	
	public final void setConfig(StrategyConfig config) {
		this.config = config;
	}
}
