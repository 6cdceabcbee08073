/*
 * Static entry points that hand out the common and pingback API singletons and create new request
 * objects.
 */
package com.norlelor.video.api;

public class ApiFactory
{
	public static final ICommonApi getCommonApi()
	{
		return CommonApi.getInstance();
	}

	public static final IPingbackApi getPingbackApi()
	{
		return PingbackApi.getInstance();
	}

	public static final <T extends ApiResult> ApiRequest<T> build(IApiUrlBuilder url, Class<T> resultClass)
	{
		return new ApiRequestImpl<T>();
	}

	public static final <T extends ApiResult> ApiRequest<T> build(IApiUrlBuilder url, Class<T> resultClass, IApiFilter filter)
	{
		// The filter is stored on the new request through ApiFilterHolder.setFilter.
		return new ApiRequestImpl<T>(filter);
	}
}
