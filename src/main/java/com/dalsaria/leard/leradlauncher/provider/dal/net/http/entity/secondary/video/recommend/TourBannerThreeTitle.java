package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.google.gson.annotations.SerializedName;

/**
 * A travel banner of a three-with-title row; the image comes from "pic".
 */
public class TourBannerThreeTitle extends VideoItem {
    @SerializedName("pic")
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "TourBannerThreeTitle{" +
                "imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
