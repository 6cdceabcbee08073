/*
 * Gson-mapped payment item whose fields read the JSON keys gid, name, payUrl and activateState,
 * while price is read under its own field name.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayFunction implements Serializable {

    @SerializedName("gid")
    public String id;

    @SerializedName("name")
    public String title;

    public String price;

    @SerializedName("payUrl")
    public String qrCodeUrl;

    @SerializedName("activateState")
    public String isPaid;
}
