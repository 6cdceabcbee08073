/*
 * Top of the VIP purchase response: Gson fills data from list and rule from protocol. This gives a
 * list of VipInfoData packages and one TransactionRule.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipTransaction implements Serializable {
    /**
     * Either field is null if its key is absent.
     */
    @SerializedName("list")
    private List<VipInfoData> data;
    @SerializedName("protocol")
    private TransactionRule rule;

    public List<VipInfoData> getData() {
        return data;
    }

    public TransactionRule getRule() {
        return rule;
    }

    public void setData(List<VipInfoData> data) {
        this.data = data;
    }

    public void setRule(TransactionRule rule) {
        this.rule = rule;
    }
}
