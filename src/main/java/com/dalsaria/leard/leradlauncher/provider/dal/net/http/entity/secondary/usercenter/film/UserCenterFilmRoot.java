/*
 * Top of the user center response: paging counters, the feed rows from the JSON key list and a
 * list of UserCenterMenu entries.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.menu.UserCenterMenu;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCenterFilmRoot implements Serializable {

    /**
     * The fields are package-private, so classes in this package can reach them without the
     * accessors.
     */
    Integer pageNum;

    Integer total;

    /**
     * Gson fills filmFeedList from list, while menuList keeps its own name as its key.
     */
    @SerializedName(value = "list")
    List<UserCenterFilmFeed> filmFeedList;

    List<UserCenterMenu> menuList;

    /**
     * page is kept beside pageNum, and each is read from its own key. toString prints pageNum and
     * total but not page.
     */
    Integer page;

    public List<UserCenterFilmFeed> getFilmFeedList() {
        return filmFeedList;
    }

    public List<UserCenterMenu> getMenuList() {
        return menuList;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getTotal() {
        return total;
    }

    public void setFilmFeedList(List<UserCenterFilmFeed> filmFeedList) {
        this.filmFeedList = filmFeedList;
    }

    public void setMenuList(List<UserCenterMenu> menuList) {
        this.menuList = menuList;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "UserCenterFilmRoot{" +
                "pageNum=" + pageNum +
                ", total=" + total +
                ", filmFeedList=" + filmFeedList +
                ", menuList=" + menuList +
                '}';
    }
}
