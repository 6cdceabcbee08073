package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by the video recommendation items; the poster comes from the JSON key "pic".
 * Ids, title, jump config, extra and statistics come from VideoItem.
 */
public class VideoBaseRecommend extends VideoItem {
    @SerializedName("pic")
    private String picture;

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public String toString() {
        return "VideoBaseRecommend{" +
                "picture='" + picture + '\'' +
                '}';
    }
}
