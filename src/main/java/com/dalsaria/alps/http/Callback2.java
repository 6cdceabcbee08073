package com.dalsaria.alps.http;

/**
 * 自定义异步传输实现回调接口
 */

public interface Callback2 {

    /**
     * 请求成功
     */
    void onSuccess(final String result) throws Exception;

    /**
     * 请求失败
     */
    void onFailure(final Exception reason) throws Exception ;

}
