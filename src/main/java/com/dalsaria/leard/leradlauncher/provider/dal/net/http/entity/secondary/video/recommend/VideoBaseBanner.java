package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by the video banner items; the image address comes from the JSON key "pic".
 * Ids, jump config, extra and statistics come from VideoItem.
 */
public class VideoBaseBanner extends VideoItem {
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
        return "VideoBaseBanner{" +
                "imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
