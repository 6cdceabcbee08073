package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

/**
 * Title row of an app feed.
 */
public class AppTitle extends AppFeedItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "AppTitle{" +
                "title='" + title + '\'' +
                '}';
    }
}
