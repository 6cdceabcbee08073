package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;


/**
 * Title row of a search result feed.
 */
public class SearchFeedTitle extends SearchFeedItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SearchFeedTitle{" +
                "title='" + title + '\'' +
                '}';
    }
}
