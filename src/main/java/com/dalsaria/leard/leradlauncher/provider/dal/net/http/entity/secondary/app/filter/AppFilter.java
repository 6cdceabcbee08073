/*
 * Carries one filter definition from a JSON response: a name, a display title and the option
 * strings read from the "items" key. The fields are plain get/set pairs with no validation, so any
 * of them may be null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppFilter implements Serializable {
    private String name;
    private String title;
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

    /**
     * Prints the list through its own toString, so a null list shows as "null".
     */
    @Override
    public String toString() {
        return "AppFilter{" +
                "name='" + name + '\'' +
                ", title='" + title + '\'' +
                ", filterItemList=" + filterItemList +
                '}';
    }
}
