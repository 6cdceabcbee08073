package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;

/**
 * One filter of a search result page: its name, how many results it holds and whether it is chosen.
 */
public class SearchFilterItem implements Serializable {
    private String id;
    private String name;
    private Integer num;
    private Integer selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "SearchFilterItem{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", num=" + num +
                ", selected=" + selected +
                '}';
    }
}
