/*
 * Gson-mapped statistics settings, made of an integer under the JSON key switch and a list of
 * key/value params, which toMap flattens into a string map.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatisticParamsInfo implements Serializable {

    @SerializedName("switch")
    private Integer switchFlag;
    @SerializedName("params")
    private List<KeyValueParam> keyValueParamList;

    public void setSwitchFlag(Integer switchFlag) {
        this.switchFlag = switchFlag;
    }

    public List<KeyValueParam> getKeyValueParamList() {
        return keyValueParamList;
    }

    public Integer getSwitchFlag() {
        return switchFlag;
    }

    @Override
    public String toString() {
        return "StatisticParamsInfo{" +
                "switchFlag=" + switchFlag +
                ", keyValueParamList=" + keyValueParamList +
                '}';
    }

    public void setKeyValueParamList(List<KeyValueParam> keyValueParamList) {
        this.keyValueParamList = keyValueParamList;
    }

    /**
     * Builds a new HashMap on each call, so changes to the result do not reach the list. For
     * example, params (a,1), (b,"") and (a,2) give {a=2}: b is dropped for its empty value, and
     * the later a overwrites the earlier one.
     */
    public Map<String,String> toMap(){
        final Map<String,String> params = new HashMap<>();
        // A null or empty list yields an empty map, never null.
        if (keyValueParamList == null || keyValueParamList.size() == 0){
            return params ;
        }
        for (KeyValueParam keyValueParam : keyValueParamList){
            final String key = keyValueParam.getKey();
            final String val = keyValueParam.getVal() ;
            // TextUtils.isEmpty is true for null or zero length, so whitespace-only keys or values
            // are still kept.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(val)){
                continue;
            }
            params.put(key,val) ;
        }
        return params;
    }
}
