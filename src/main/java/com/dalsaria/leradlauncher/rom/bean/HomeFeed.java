/*
 * Serializable page of feed data: a type, the current page, the page size, the total count and the
 * item list. The list's elements may be HomeFeedItem or a subclass such as HomeFeedMedia.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeFeed implements Serializable {

    private Integer               type;
    private Integer               page; // 当前页
    private Integer               pageNum; // 每页显示图片数
    private Integer               total; // 总条数

    /**
     * SerializedName maps this field to the JSON key items. Expose with both flags false makes
     * Gson skip the field in both directions when it is built with
     * excludeFieldsWithoutExposeAnnotation.
     */
    @Expose(deserialize = false, serialize = false)
    @SerializedName("items")
    private List<? extends HomeFeedItem> feedItems; //item列表

    /**
     * Because of the wildcard type, elements can be read as HomeFeedItem, but nothing except null
     * can be added to the returned list.
     */
    public List<? extends HomeFeedItem> getFeedItems() {
        return feedItems;
    }

    public Integer getPage() {
        // Returns 0 when page is null, whereas getPageNum, getTotal and getType can return null.
        return page == null ? 0 : page;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    @Override
    public String toString() {
        return "HomeFeed{" +
                "type=" + type +
                ", page=" + page +
                ", pageNum=" + pageNum +
                ", total=" + total +
                ", feedItems=" + feedItems +
                '}';
    }

    public void setFeedItems(List<? extends HomeFeedItem> feedItems) {
        this.feedItems = feedItems;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
}
