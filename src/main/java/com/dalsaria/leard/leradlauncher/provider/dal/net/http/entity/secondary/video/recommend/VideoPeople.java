package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.google.gson.annotations.SerializedName;

/**
 * A person tile of a video feed; the portrait comes from "pic". Title, summary, ids and jump
 * config come from VideoItem.
 */
public class VideoPeople extends VideoItem {
    @SerializedName("pic")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "VideoPeople{" +
                "imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
