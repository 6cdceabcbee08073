/*
 * Models a recommendation page response parsed by Gson: feed rows from "list", rank types from
 * "filterRank", filters from "filter", sidebar menus, a title, a background URL, a sum and paging
 * numbers. Boxed numbers stay null when the response omits them, and the int overloads of the
 * paging getters substitute a default. Here the "filter" key holds AppFilter objects, whereas
 * AppRankRoot uses the same key for rank types.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.filter.AppFilter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.menu.AppLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppRecommendRoot implements Serializable {

    /**
     * Each AppFeed is one row whose items list is typed by the row's own type code.
     */
    @SerializedName(value = "list")
    private List<AppFeed> feedList;
    @SerializedName(value = "filterRank")
    private List<AppRankType> rankTypeList;
    @SerializedName(value = "filter")
    private List<AppFilter> filterList;
    @SerializedName(value = "title")
    private String rootTitle;
    /**
     * Returned as it is, possibly null; there is no getter that supplies a default for it.
     */
    private Integer sum;
    @SerializedName(value = "sidebar")
    private List<AppLeftMenu> menuList;
    /**
     * Null when absent; getTotalPage(int) supplies a default instead.
     */
    private Integer totalPage;
    private Integer nowPage;
    @SerializedName(value = "bg")
    private String bgUrl;

    public String getBgUrl() {
        return bgUrl;
    }

    public List<AppFeed> getFeedList() {
        return feedList;
    }

    public List<AppFilter> getFilterList() {
        return filterList;
    }

    public List<AppLeftMenu> getMenuList() {
        return menuList;
    }

    public Integer getNowPage() {
        return nowPage;
    }

    public List<AppRankType> getRankTypeList() {
        return rankTypeList;
    }

    public String getRootTitle() {
        return rootTitle;
    }

    public Integer getSum() {
        return sum;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setFeedList(List<AppFeed> feedList) {
        this.feedList = feedList;
    }

    public void setFilterList(List<AppFilter> filterList) {
        this.filterList = filterList;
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

    public void setRootTitle(String rootTitle) {
        this.rootTitle = rootTitle;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Prints all nine fields, and each list is printed through its own toString.
     */
    @Override
    public String toString() {
        return "AppRecommendRoot{" +
                "feedList=" + feedList +
                ", rankTypeList=" + rankTypeList +
                ", filterList=" + filterList +
                ", rootTitle='" + rootTitle + '\'' +
                ", sum=" + sum +
                ", menuList=" + menuList +
                ", totalPage=" + totalPage +
                ", nowPage=" + nowPage +
                ", bgUrl='" + bgUrl + '\'' +
                '}';
    }

    /**
     * Example: with nowPage absent, getNowPage(1) returns 1; with nowPage = 2 it returns 2.
     */
    public int getNowPage(int defaultValue) {
        return nowPage == null ? defaultValue : nowPage;
    }

    /**
     * Falls back in the same way as getNowPage(int): with totalPage absent, getTotalPage(0) gives
     * 0.
     */
    public int getTotalPage(int defaultValue) {
        return totalPage == null ? defaultValue : totalPage;
    }
}
