/*
 * Top-level sport page response: a list of feeds, a title, a sidebar menu list and a background
 * image URL, mapped from JSON and Serializable so it can be passed as a whole. The getters return
 * the stored lists themselves rather than copies. A list or string stays null when its key is
 * absent from the JSON.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenu;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SportRoot  implements Serializable {

    /**
     * Mapped from the JSON key list; title has no annotation, so it is read from a key matching
     * its own field name.
     */
    @SerializedName("list")
    private List<SportFeed> feedList;

    private String title;

    /**
     * The sidebar key fills the menu list and the bg key fills the background image URL.
     */
    @SerializedName("sidebar")
    private List<SportLeftMenu> menuList;
    @SerializedName("bg")
    private String bgImageUrl;

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public List<SportFeed> getFeedList() {
        return feedList;
    }

    public List<SportLeftMenu> getMenuList() {
        return menuList;
    }

    public String getTitle() {
        return title;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public void setFeedList(List<SportFeed> feedList) {
        this.feedList = feedList;
    }

    public void setMenuList(List<SportLeftMenu> menuList) {
        this.menuList = menuList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SportRoot{" +
                "feedList=" + feedList +
                ", title='" + title + '\'' +
                ", menuList=" + menuList +
                ", bgImageUrl='" + bgImageUrl + '\'' +
                '}';
    }
}
