package com.norlelor.tvapi.tv3.passport;

public final class StrategyConfig {
	private boolean useStrategy;

	
	/**
	 * 是否使用高可用策略
	 * @return useStrategy 是否使用高可用策略
	 */
	public final boolean getUseStrategy() {
		return useStrategy;
	}

	
	/**
	 * 设置是否使用该接口的高可用策略
	 * @param useStrategy 是否使用高可用策略
	 */
	public final void setUseStrategy(boolean useStrategy) {
		this.useStrategy = useStrategy;
	}

}
