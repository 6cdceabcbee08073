/*
 * A home-page local item carrying a list of user-center film entries. The list is stored and
 * returned as given, with no copy and no null check.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;

import java.util.List;

public class HomeItemLocalRecent extends HomeItemLocal {
    private List<UserCenterFilmItem> filmItemList;

    public List<UserCenterFilmItem> getFilmItemList() {
        return filmItemList;
    }

    public void setFilmItemList(List<UserCenterFilmItem> filmItemList) {
        this.filmItemList = filmItemList;
    }

    @Override
    public String toString() {
        return "HomeItemLocalRecent{" +
                "filmItemList=" + filmItemList +
                '}';
    }
}
