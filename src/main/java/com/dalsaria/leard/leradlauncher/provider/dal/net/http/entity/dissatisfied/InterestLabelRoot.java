package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.dissatisfied;

import java.io.Serializable;
import java.util.List;

/**
 * The interest labels a user can pick, under a title.
 */
public class InterestLabelRoot implements Serializable {
    private String title;
    private List<String> list;

    public String getTitle() {
        return title;
    }

    public List<String> getList() {
        return list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "InterestLabelRoot{" +
                "title='" + title + '\'' +
                ", list=" + list +
                '}';
    }
}
