/*
 * One filter group for the video category navigation: an internal name, a display title and a list
 * of option strings, read from JSON where the options arrive under the key items.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : 分类小导航
 */
public class VideoFilter implements Serializable {

    private String name;

    private String title;

    /**
     * Options are kept as received, in server order; the list stays null when the key is absent.
     */
    @SerializedName(value = "items")
    private List<String> filterItemList;

    public List<String> getFilterItemList() {
        return filterItemList;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setFilterItemList(List<String> filterItemList) {
        this.filterItemList = filterItemList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "VideoFilterItem{" +
                "name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", filterItemList=" + filterItemList +
                '}';
    }
}
