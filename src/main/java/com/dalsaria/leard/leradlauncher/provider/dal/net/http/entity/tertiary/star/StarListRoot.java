/*
 * Top of the star list response: the JSON array under "list" becomes feedList, and each
 * StarListFeed in it carries its own typed items.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 明星列表
 */

public class StarListRoot implements Serializable {

    @SerializedName("list")
    private List<StarListFeed> feedList;

    public List<StarListFeed> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<StarListFeed> feedList) {
        this.feedList = feedList;
    }
}
