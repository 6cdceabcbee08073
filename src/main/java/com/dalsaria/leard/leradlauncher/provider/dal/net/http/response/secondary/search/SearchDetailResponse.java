/*
 * Holds a search detail reply: Gson reads its data object into a SearchRoot, while
 * BaseHttpResponse covers the other reply fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.ralrerix.hades.provider.dal.net.http.response.BaseHttpResponse;
import com.google.gson.annotations.SerializedName;

public class SearchDetailResponse extends BaseHttpResponse {
    /**
     * Serialized under data instead of the field name searchRoot, so renaming the field does not
     * change the JSON key.
     */
    @SerializedName("data")
    private SearchRoot searchRoot;

    public SearchRoot getSearchRoot() {
        return searchRoot;
    }

    public void setSearchRoot(SearchRoot searchRoot) {
        this.searchRoot = searchRoot;
    }

    @Override
    public String toString() {
        return "SearchDetailResponse{" +
                "searchRoot=" + searchRoot +
                '}';
    }
}
