/*
 * Top-level object of an app detail response: base info under appInfo, download data under
 * download, and the ordered list of feed sections under list. Each AppDetailFeed in detailFeedList
 * carries its own type code and items.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDetailRoot implements Serializable {

    @SerializedName("appInfo")
    private AppDetailBaseInfo appDetailBaseInfo;

    @SerializedName("download")
    private AppDetailDownloadInfo appDetailDownloadInfo;

    /**
     * Null when the list key is absent and empty when it is an empty array, so callers must handle
     * both cases.
     */
    @SerializedName("list")
    private List<AppDetailFeed> detailFeedList;

    public AppDetailBaseInfo getAppDetailBaseInfo() {
        return appDetailBaseInfo;
    }

    public AppDetailDownloadInfo getAppDetailDownloadInfo() {
        return appDetailDownloadInfo;
    }

    public List<AppDetailFeed> getDetailFeedList() {
        return detailFeedList;
    }

    public void setAppDetailBaseInfo(AppDetailBaseInfo appDetailBaseInfo) {
        this.appDetailBaseInfo = appDetailBaseInfo;
    }

    public void setAppDetailDownloadInfo(AppDetailDownloadInfo appDetailDownloadInfo) {
        this.appDetailDownloadInfo = appDetailDownloadInfo;
    }

    public void setDetailFeedList(List<AppDetailFeed> detailFeedList) {
        this.detailFeedList = detailFeedList;
    }

    @Override
    public String toString() {
        return "AppDetailRoot{" +
                "appDetailBaseInfo=" + appDetailBaseInfo +
                ", appDetailDownloadInfo=" + appDetailDownloadInfo +
                ", detailFeedList=" + detailFeedList +
                '}';
    }
}
