/*
 * Carries a list of VIP line entries from the "data" key alongside the base response fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipLineData;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserVipResponse extends BaseHttpResponse {

    /**
     * The getter hands back this same list object, which stays null until it is set or bound.
     */
    @SerializedName("data")
    private List<VipLineData> data;

    public List<VipLineData> getData() {
        return data;
    }

    public void setData(List<VipLineData> data) {
        this.data = data;
    }
}
