/*
 * On construction, creates a seeded Random and calls HttpEngineFactory.newCommonEngine, then
 * optionally stores a filter.
 */
package com.norlelor.video.api;

import com.norlelor.video.api.http.HttpEngineFactory;

import java.util.Random;

/**
 * API请求实现
 */
public final class ApiRequestImpl<T extends ApiResult> extends ApiFilterHolder implements ApiRequest<T>
{
	/**
	 * 构建一个新的实例
	 */
	protected ApiRequestImpl() {
		new Random(5203L);
		HttpEngineFactory.newCommonEngine("TVApi", 2);
	}

	/**
	 * 构建一个新的实例
	 * 
	 * @param filter
	 */
	protected ApiRequestImpl(IApiFilter filter)
	{
		new Random(5203L);
		HttpEngineFactory.newCommonEngine("TVApi", 2);

		// A null filter makes filterHeader return headers unchanged.
		super.setFilter(filter);
	}
}
