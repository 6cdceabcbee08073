package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

/**
 * Title row of a football player page.
 */
public class FootballPlayerTitle extends FootballPlayerFeedItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FootballPlayerTitle{" +
                "title='" + title + '\'' +
                '}';
    }
}
