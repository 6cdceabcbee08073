/*
 * A titled schedule block for a team, as a SportFeedItem: Gson reads the list of
 * SportTeamSeasonMatch entries from the JSON key items into itemList.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 球队赛程
 */
public class SportTeamSeason extends SportFeedItem implements Serializable {
    private String title;
    /**
     * The same list object is returned and replaced; an absent items key leaves it null, not
     * empty, so callers must check before iterating.
     */
    @SerializedName("items")
    private List<SportTeamSeasonMatch> itemList;

    public List<SportTeamSeasonMatch> getItemList() {
        return itemList;
    }

    public String getTitle() {
        return title;
    }

    public void setItemList(List<SportTeamSeasonMatch> itemList) {
        this.itemList = itemList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SportTeamSeason{" +
                "title='" + title + '\'' +
                ", itemList=" + itemList +
                '}';
    }
}
