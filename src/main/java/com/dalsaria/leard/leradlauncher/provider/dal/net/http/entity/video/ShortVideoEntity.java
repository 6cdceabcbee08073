/*
 * Holds one page of short video results: an id, a background string and the items on the page,
 * plus the counters totalNum and currentPage sent alongside them.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video;

import java.io.Serializable;
import java.util.List;

public class ShortVideoEntity implements Serializable {
    /**
     * Boxed and may be null, unlike the two int counters below.
     */
    private Integer id;
    private String bg;
    private List<ShortVideoFeedItem> items;
    /**
     * Primitive, so a payload without it gives 0, and a zero cannot be told apart from a missing
     * value; currentPage behaves the same way.
     */
    private int totalNum;
    private int currentPage;

    public String getBg() {
        return bg;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public Integer getId() {
        return id;
    }

    public List<ShortVideoFeedItem> getItems() {
        return items;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItems(List<ShortVideoFeedItem> items) {
        this.items = items;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Prints every field, so the items list is rendered through each ShortVideoFeedItem's own
     * toString.
     */
    @Override
    public String toString() {
        return "ShortVideoEntity{" +
                "id=" + id +
                ", bg='" + bg + '\'' +
                ", items=" + items +
                ", totalNum=" + totalNum +
                ", currentPage=" + currentPage +
                '}';
    }
}
