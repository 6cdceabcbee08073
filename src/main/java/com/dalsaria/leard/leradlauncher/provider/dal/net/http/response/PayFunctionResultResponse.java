/*
 * Response wrapper whose data payload holds a state string and an order number.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class PayFunctionResultResponse extends BaseHttpResponse {

    @SerializedName("data")
    public PayFunctionResult payFunctionResult;

    /**
     * Both fields are public strings filled straight from the data object and stay null when
     * absent.
     */
    public static class PayFunctionResult {
        public String state;
        public String orderno;
    }
}
