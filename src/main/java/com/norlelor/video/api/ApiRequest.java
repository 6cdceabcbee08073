package com.norlelor.video.api;

/**
 * API请求接口
 */
public interface ApiRequest<T extends ApiResult>
{
}
