/*
 * Search recommendation payload: one AppExtraEntity extra plus SearchFeed groups read from the
 * JSON key items. Unlike the other search entities it does not implement Serializable, so it can't
 * go where a Serializable is required.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * desc: 搜索推荐对象
 */

public class SearchRecommend {

    private AppExtraEntity extra;
    @SerializedName("items")
    List<SearchFeed> searchFeedList;

    public AppExtraEntity getExtra() {
        return extra;
    }

    public List<SearchFeed> getSearchFeedList() {
        return searchFeedList;
    }

    public void setExtra(AppExtraEntity extra) {
        this.extra = extra;
    }

    public void setSearchFeedList(List<SearchFeed> searchFeedList) {
        this.searchFeedList = searchFeedList;
    }

}
