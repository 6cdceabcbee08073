/*
 * Top-level player-page response: Gson fills leftInfo from the "left" object and feedList from the
 * "list" array, each element a FootballPlayerFeed section. Keys missing from the data leave the
 * matching field null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Player Root
 */
public class FootballPlayerRoot implements Serializable {

    @SerializedName("left")
    private FootballPlayerLeft leftInfo;

    @SerializedName("list")
    private List<FootballPlayerFeed> feedList;

    public List<FootballPlayerFeed> getFeedList() {
        return feedList;
    }

    public FootballPlayerLeft getLeftInfo() {
        return leftInfo;
    }

    public void setFeedList(List<FootballPlayerFeed> feedList) {
        this.feedList = feedList;
    }

    public void setLeftInfo(FootballPlayerLeft leftInfo) {
        this.leftInfo = leftInfo;
    }


    /**
     * Omits leftInfo, so the text shows only the section list.
     */
    @Override
    public String toString() {
        return "FootballPlayerRoot{" +
                "feedList=" + feedList +
                '}';
    }
}
