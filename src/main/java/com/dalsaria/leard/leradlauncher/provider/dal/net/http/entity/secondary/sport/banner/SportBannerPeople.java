package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.google.gson.annotations.SerializedName;

/**
 * A person tile of a sport feed: the name from "title", the portrait from "pic". Ids, jump config and
 * statistics come from SportFeedItem.
 */
public class SportBannerPeople extends SportFeedItem {
    @SerializedName("title")
    private String name;
    @SerializedName("pic")
    private String imageUrl;
    private String about;

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAbout() {
        return about;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    @Override
    public String toString() {
        return "SportBannerPeople{" +
                "name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", about='" + about + '\'' +
                '}';
    }
}
