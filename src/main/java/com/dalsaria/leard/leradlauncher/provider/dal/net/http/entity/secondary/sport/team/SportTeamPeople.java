package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.google.gson.annotations.SerializedName;

/**
 * A player tile of a sport team page: the name from "title", the portrait from "pic".
 */
public class SportTeamPeople extends SportFeedItem {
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
        return "SportTeamPeople{" +
                "name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", about='" + about + '\'' +
                '}';
    }
}
