/*
 * Models a ranking page response parsed by Gson: rank types from "filter", sidebar menus from
 * "sidebar", app feeds from "list", plus a title and paging numbers. The paging fields are boxed,
 * so an absent value stays null. The int overloads at the end let callers substitute a default
 * instead of unboxing null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.menu.AppLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppRankRoot implements Serializable {
    private String title;
    @SerializedName(value = "filter")
    private List<AppRankType> rankTypeList;
    @SerializedName(value = "sidebar")
    private List<AppLeftMenu> menuList;
    @SerializedName(value = "list")
    private List<AppFeed> appFeedList;
    /**
     * Null when the response omits paging; read it through getTotalPage(int) to avoid a
     * NullPointerException from unboxing.
     */
    private Integer totalPage;
    private Integer nowPage;

    public List<AppFeed> getAppFeedList() {
        return appFeedList;
    }

    public List<AppLeftMenu> getMenuList() {
        return menuList;
    }

    /**
     * May return null; callers doing arithmetic should use getNowPage(int).
     */
    public Integer getNowPage() {
        return nowPage;
    }

    public List<AppRankType> getRankTypeList() {
        return rankTypeList;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setAppFeedList(List<AppFeed> appFeedList) {
        this.appFeedList = appFeedList;
    }

    public void setMenuList(List<AppLeftMenu> menuList) {
        this.menuList = menuList;
    }

    public void setNowPage(Integer nowPage) {
        this.nowPage = nowPage;
    }

    public void setRankTypeList(List<AppRankType> rankTypeList) {
        this.rankTypeList = rankTypeList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public String toString() {
        return "AppRankRoot{" +
                "title='" + title + '\'' +
                ", rankTypeList=" + rankTypeList +
                ", menuList=" + menuList +
                ", appFeedList=" + appFeedList +
                ", totalPage=" + totalPage +
                ", nowPage=" + nowPage +
                '}';
    }

    /**
     * Example: with no "nowPage" in the JSON, getNowPage(1) returns 1; with nowPage = 3 it returns
     * 3.
     */
    public int getNowPage(int defaultValue) {
        return nowPage == null ? defaultValue : nowPage;
    }

    /**
     * Uses the same fallback as getNowPage(int): a null totalPage yields the given default, so
     * getTotalPage(0) returns 0.
     */
    public int getTotalPage(int defaultValue) {
        return totalPage == null ? defaultValue : totalPage;
    }
}
