/*
 * Holds a reply whose data object Gson binds to a SearchRecommend, with the remaining reply fields
 * inherited from BaseHttpResponse.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SearchRecommendResponse extends BaseHttpResponse {
    /**
     * Read and written under the JSON key data; the Java name searchRecommend can change freely,
     * but the key must match what the reply contains.
     */
    @SerializedName("data")
    private SearchRecommend searchRecommend;


    public SearchRecommend getSearchRecommend() {
        return searchRecommend;
    }

    public void setSearchRecommend(SearchRecommend searchRecommend) {
        this.searchRecommend = searchRecommend;
    }

    @Override
    public String toString() {
        return "SearchRecommendResponse{" +
                "searchRecommend=" + searchRecommend +
                '}';
    }
}
