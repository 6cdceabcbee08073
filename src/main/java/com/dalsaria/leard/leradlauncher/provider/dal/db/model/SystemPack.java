/*
 * Pairs a package name with an app name. Gson reads them from the JSON keys packname and name,
 * which differ from the Java field names.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.google.gson.annotations.SerializedName;
import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

@c_2(name = "system_pack")
public class SystemPack implements Serializable {

    /**
     * Without this SerializedName, Gson would look for the key packName. If the JSON key changes,
     * the field is silently left null instead of raising an error.
     */
    @SerializedName("packname")
    @a_2(name = "pack_name", primaryKey = true)
    String packName;

    @SerializedName("name")
    @a_2(name = "app_name")
    String appName;

    public String getAppName() {
        return appName;
    }

    public String getPackName() {
        return packName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    @Override
    public String toString() {
        return "SystemPack{" +
                "packName='" + packName + '\'' +
                ", appName='" + appName + '\'' +
                '}';
    }
}
