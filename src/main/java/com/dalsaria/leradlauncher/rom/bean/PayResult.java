/*
 * Payment result mapped from JSON by Gson, with the keys orderno and gcid read into orderNo and
 * gCid and id read under its own name.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayResult implements Serializable {

    private Integer id;

    @SerializedName("orderno")
    private String orderNo;

    @SerializedName("gcid")
    private String gCid;

    /**
     * Creates a new Gson on each call. Malformed JSON makes Gson throw, and null or empty input
     * yields null rather than an object.
     */
    public static PayResult parse(String json) {
        return new Gson().fromJson(json, PayResult.class);
    }

    public Integer getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setGCid(String gCid) {
        this.gCid = gCid;
    }

    public String getGCid() {
        return gCid;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
