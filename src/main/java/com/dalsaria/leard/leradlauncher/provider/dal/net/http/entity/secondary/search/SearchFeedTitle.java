package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.google.gson.annotations.SerializedName;

/**
 * Title row of a search result feed; the JSON key "title" fills name.
 */
public class SearchFeedTitle extends SearchFeedItem {
    @SerializedName("title")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SearchFeedTitle{" +
                "name='" + name + '\'' +
                '}';
    }
}
