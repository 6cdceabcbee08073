/*
 * Carries the text block of an app detail page (summary, update notes and author) as a feed item
 * mapped from JSON by Gson; a field stays null when its key is absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

public class AppDetailDescription extends AppDetailFeedItem {

    /**
     * The JSON key summary lands in des, so trace this data by the key rather than by the field
     * name.
     */
    @SerializedName("summary")
    private String des;

    @SerializedName("updateInfo")
    private String updateInfo;

    @SerializedName("author")
    private String appAuthor;

    public String getAppAuthor() {
        return appAuthor;
    }

    public String getDes() {
        return des;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setAppAuthor(String appAuthor) {
        this.appAuthor = appAuthor;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public String toString() {
        return "AppDetailDescription{" +
                "des='" + des + '\'' +
                ", updateInfo='" + updateInfo + '\'' +
                ", appAuthor='" + appAuthor + '\'' +
                '}';
    }
}
