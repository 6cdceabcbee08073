/*
 * Response whose data object holds a result string and a message.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class UploadDeviceInfoResponse extends BaseHttpResponse {
    /**
     * Mapped from data; the nested Result also has a field named result, which is a String.
     */
    @SerializedName("data")
    public Result result;

    public static class Result {
        public String result;
        public String msg;
    }
}
