package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.google.gson.annotations.SerializedName;

/**
 * A tile of a six-banner sport row: the name from "title", the image from "pic".
 */
public class SportBannerSix extends SportFeedItem {
    @SerializedName("title")
    private String name;
    @SerializedName("pic")
    private String imageUrl;
    private String summary;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "SportBannerSix{" +
                "name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", summary='" + summary + '\'' +
                '}';
    }
}
