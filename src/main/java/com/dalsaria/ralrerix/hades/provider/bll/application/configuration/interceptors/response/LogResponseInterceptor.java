/*
 * Logs a raw origin response body with its request URL under the "db_response" tag, then passes
 * the same bytes on unchanged.
 */
package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptors.response;

import com.dalsaria.ralrerix.hades.core.support.log.Logger;
import com.allalor.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.allalor.dal.request.core.request.XRequest;

public class LogResponseInterceptor implements IOriginResponseInterceptor {
    @Override
    public byte[] onOriginResponseIntercept(XRequest request, byte[] rawResponse) {
        // The bytes are decoded with the platform default charset; only the logged text uses this
        // decoding, and the returned array is the original one.
        String s = new String(rawResponse);
        Logger.log("db_response", "url = " + request.getUrl() + "  response = " + s);
        return rawResponse;
    }
}
