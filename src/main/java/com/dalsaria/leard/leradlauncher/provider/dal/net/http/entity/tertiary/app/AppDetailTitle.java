package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

/**
 * Title row of an app detail page.
 */
public class AppDetailTitle extends AppDetailFeedItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "AppDetailTitle{" +
                "title='" + title + '\'' +
                '}';
    }
}
