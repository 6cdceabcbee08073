/*
 * Top-level body of an app topic: an id, a background string and the ordered list of AppTopicFeed
 * sections, each of which carries its own items.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import java.io.Serializable;
import java.util.List;

public class AppTopicRoot implements Serializable {

    /**
     * Boxed, so an id absent from the payload stays null and getId can return null.
     */
    private Integer id;
    private String bg;
    /**
     * Left null when the payload has no list key, so iterating it needs a null check.
     */
    private List<AppTopicFeed> list;

    public String getBg() {
        return bg;
    }

    public Integer getId() {
        return id;
    }

    public List<AppTopicFeed> getList() {
        return list;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setList(List<AppTopicFeed> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "AppTopicRoot{" +
                "id=" + id +
                ", bg='" + bg + '\'' +
                ", list=" + list +
                '}';
    }
}
