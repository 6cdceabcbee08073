/*
 * Holds a reply whose data array Gson reads into a list of HomeFeed entries, on top of the fields
 * inherited from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageResponse extends BaseHttpResponse {

    /**
     * Package-private, so classes in this package can read it without the getter; null when the
     * reply has no data key.
     */
    @SerializedName("data")
    List<HomeFeed> homeFeedList;

    /**
     * Returns the stored list itself, so a caller's changes show up here.
     */
    public List<HomeFeed> getHomeFeedList() {
        return homeFeedList;
    }

    public void setHomeFeedList(List<HomeFeed> homeFeedList) {
        this.homeFeedList = homeFeedList;
    }

    @Override
    public String toString() {
        return "HomePageResponse{" +
                "homeFeedList=" + homeFeedList +
                '}';
    }
}
