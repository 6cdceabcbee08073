/*
 * Holds the two image strings of a banner entry in the app detail feed, which Gson reads from the
 * JSON keys bigPic and smallPic; the class adds nothing beyond accessors and toString.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

public class AppDetailBanner extends AppDetailFeedItem {

    /**
     * The Java names differ from the JSON keys, so a field can be renamed freely, but changing an
     * annotation value breaks parsing.
     */
    @SerializedName("bigPic")
    private String appScanImg;

    @SerializedName("smallPic")
    private String appScanImgThumb;

    public String getAppScanImg() {
        return appScanImg;
    }

    public String getAppScanImgThumb() {
        return appScanImgThumb;
    }

    public void setAppScanImg(String appScanImg) {
        this.appScanImg = appScanImg;
    }

    public void setAppScanImgThumb(String appScanImgThumb) {
        this.appScanImgThumb = appScanImgThumb;
    }

    @Override
    public String toString() {
        return "AppDetailBanner{" +
                "appScanImg='" + appScanImg + '\'' +
                ", appScanImgThumb='" + appScanImgThumb + '\'' +
                '}';
    }
}
