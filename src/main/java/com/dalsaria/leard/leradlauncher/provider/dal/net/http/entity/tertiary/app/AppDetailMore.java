package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;


/**
 * The "more" row at the end of an app detail page.
 */
public class AppDetailMore extends AppDetailFeedItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "AppDetailMore{" +
                "title='" + title + '\'' +
                '}';
    }
}
