/*
 * Serializable key/value string pair with plain accessors. StatisticParamsInfo.toMap reads both
 * values and skips the pair when either one is null or empty.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class KeyValueParam implements Serializable {

    private String key;
    private String val;

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }

    @Override
    public String toString() {
        return "KeyValueParam{" +
                "key='" + key + '\'' +
                ", val='" + val + '\'' +
                '}';
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
