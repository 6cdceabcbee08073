/*
 * Logs each raw response body together with its URL at debug level, then passes the bytes on.
 */
package com.dalsaria.leradlauncher.rom.bll.response.interceptor;

import android.util.Log;

import com.allalor.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.allalor.dal.request.core.request.XRequest;

public class ResponseLogInterceptor implements IOriginResponseInterceptor {

    private final static String TAG = "ResponseLogInterceptor";

    @Override
    public byte[] onOriginResponseIntercept(XRequest xRequest, byte[] responseBytes) throws Throwable {
        // Decodes with the platform default charset; the log tag is "db_response", not TAG.
        String response = new String(responseBytes);
        Log.d("db_response", "url = " + xRequest.getUrl() + "  response = " + response);
        // Returns the same array, so later processing sees exactly the bytes received.
        return responseBytes;
    }
}
