package com.dalsaria.alps.support.http.interceptor;

import com.dalsaria.alps.http.HttpRequest2;

/**
 * Set on Alps before init; RequestTask hands it every request before the parameters are built.
 */
public interface RequestParamsInterceptor {

    void intercept(HttpRequest2 request);
}
