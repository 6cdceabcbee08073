/*
 * Gson model of one recommended app from the server's list; appid and name are read from those
 * JSON keys, and type and txt are read by their field names.
 */
package com.dalsaria.yggdrasill.filemanager.filelist.downloadapp.vm;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecommendApp implements Serializable {
    public static final int TYPE_TXT = 1;
    @SerializedName("appid")
    private Integer appId; // 应用ID

    @SerializedName("name")
    private String name; // 应用名称

    private Integer type;

    private String txt;

    /**
     * Missing ids and types read as 0 instead of failing on unboxing a null Integer.
     */
    public int getAppId() {
        return appId == null ? 0 : appId;
    }

    public String getName() {
        return name;
    }

    public String getTxt() {
        return txt;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
