/*
 * Wraps one AppDownloadInfo under the JSON key app; unlike the info it holds, this wrapper is not
 * Serializable.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

public class AppDownloadRoot {

    @SerializedName("app")
    private AppDownloadInfo downloadInfo;

    public AppDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public void setDownloadInfo(AppDownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }
}
