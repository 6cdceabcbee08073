/*
 * Response wrapper whose data payload is a list of PayFunction entries.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayFunctionResponse extends BaseHttpResponse {
    /**
     * Public and read directly; null when the payload has no data key.
     */
    @SerializedName("data")
    public List<PayFunction> payFunctionList;
}
