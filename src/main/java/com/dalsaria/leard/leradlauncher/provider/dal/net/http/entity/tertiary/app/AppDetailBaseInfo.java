package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base facts of the app an app detail page shows (JSON "appInfo"). "packname" fills packageName,
 * "code" versionCode and "version" versionName, as in AppBaseRecommend.
 */
public class AppDetailBaseInfo implements Serializable {
    private Integer id;
    @SerializedName("packname")
    private String packageName;
    @SerializedName("code")
    private Integer versionCode;
    @SerializedName("version")
    private String versionName;

    public Integer getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "AppDetailBaseInfo{" +
                "id=" + id +
                ", packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                '}';
    }
}
