/*
 * Top-level body of a team or player page response: Gson reads the feed entries from the JSON key
 * list and a background image string from the key bg.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 运动-球队、选手
 */
public class SportTeamRoot {
    @SerializedName("list")
    private List<SportTeamFeed> feedList;
    /**
     * Unlike SportLeagueRoot, this class does not implement Serializable, so it cannot go through
     * Java serialization as is.
     */
    @SerializedName("bg")
    private String imgUrl;

    public List<SportTeamFeed> getFeedList() {
        return feedList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setFeedList(List<SportTeamFeed> feedList) {
        this.feedList = feedList;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public String toString() {
        return "SportTeamRoot{" +
                "imgUrl='" + imgUrl + '\'' +
                ", feedList=" + feedList +
                '}';
    }
}
