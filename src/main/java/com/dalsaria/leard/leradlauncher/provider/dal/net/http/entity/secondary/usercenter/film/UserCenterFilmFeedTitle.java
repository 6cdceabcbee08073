package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;


/**
 * Title row of the user center film feed.
 */
public class UserCenterFilmFeedTitle extends UserCenterFilmFeedItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "UserCenterFilmFeedTitle{" +
                "title='" + title + '\'' +
                '}';
    }
}
