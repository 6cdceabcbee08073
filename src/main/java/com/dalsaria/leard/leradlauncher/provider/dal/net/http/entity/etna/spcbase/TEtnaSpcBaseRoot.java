/*
 * Root of Spc base data, holding one common-info object that Gson fills from the JSON key nlu and
 * that subclasses reach through the protected field.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.spcbase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Spc基础数据 - 根节点
 */
public class TEtnaSpcBaseRoot implements Serializable {
    @SerializedName("nlu")
    protected TEtnaSpcCommonInfo commonInfo;

    public TEtnaSpcCommonInfo getCommonInfo() {
        return commonInfo;
    }

    public void setCommonInfo(TEtnaSpcCommonInfo commonInfo) {
        this.commonInfo = commonInfo;
    }

    @Override
    public String toString() {
        return "TEtnaSpcBaseRoot{" +
                "commonInfo=" + commonInfo +
                '}';
    }
}
