/*
 * Groups search result items under one numeric type, as one entry of the SearchRoot or
 * SearchRecommend lists.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchFeed implements Serializable {

    /**
     * Mapped from the JSON key items; elements are typed as the SearchFeedItem base so video, app,
     * people and none entries can share one list.
     */
    @SerializeOption(deserialize = false)
    @SerializedName("items")
    private List<SearchFeedItem> feedItemList;
    private Integer type;

    public List<SearchFeedItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Unboxes with a fallback: a null type with default 1 returns 1.
     */
    public int getType(int defaultType) {
        return type != null ? type : defaultType;
    }

    public void setFeedItemList(List<SearchFeedItem> feedItemList) {
        this.feedItemList = feedItemList;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SearchFeed{" +
                "feedItemList=" + feedItemList +
                ", type=" + type +
                '}';
    }
}
