/*
 * Holds a pay result, bound from the "data" key, alongside the shared base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.google.gson.annotations.SerializedName;

public class PayResultResponse extends BaseHttpResponse {

    public PayResult getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }

    /**
     * Although this field is declared after its accessors, the annotation, not the field name,
     * fixes the JSON key.
     */
    @SerializedName("data")
    private PayResult payResult;

}
