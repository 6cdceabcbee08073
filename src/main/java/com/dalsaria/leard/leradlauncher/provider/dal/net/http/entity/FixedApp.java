/*
 * Holds one fixed app entry parsed from JSON by Gson: its display name, package name, and latest
 * version name and code.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 固定应用
 */

public class FixedApp implements Serializable {
    private String name;//应用名字
    /**
     * Gson reads and writes this field under the JSON key packname, so renaming the Java field
     * leaves the wire format unchanged.
     */
    @SerializedName("packname")
    private String packageName;//包名
    private String verName;//最新应用版本名字
    /**
     * Plain int, so a JSON response without verCode leaves it at 0.
     */
    private int verCode;//最新应用版本号

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getVerCode() {
        return verCode;
    }

    public String getVerName() {
        return verName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVerCode(int verCode) {
        this.verCode = verCode;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    @Override
    public String toString() {
        return "FixedApp{" +
                "name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", verName='" + verName + '\'' +
                ", verCode=" + verCode +
                '}';
    }
}
