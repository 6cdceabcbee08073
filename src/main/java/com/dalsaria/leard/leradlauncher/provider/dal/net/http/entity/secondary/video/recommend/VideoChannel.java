/*
 * A video-center channel page parsed from JSON: the feeds to display, filter groups, left sidebar
 * entries, a title, totals, paging and a background image. Several fields are read from JSON keys
 * that differ from their Java names, as set by SerializedName, so a field can be renamed freely,
 * but editing an annotation changes which key is read. Values pass through unchanged except in
 * getPage(int), which supplies a fallback page.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter.VideoFilter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.menu.VideoLeftMenu;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description :  视频中心频道 (频道+搜索推荐)
 */
public class VideoChannel implements Serializable {

    /**
     * Each VideoFeed is one row of the page; the keys list, filter and sidebar fill these three
     * lists.
     */
    @SerializedName(value = "list")
    private List<VideoFeed> videoFeedList;

    @SerializedName(value = "filter")
    private List<VideoFilter> videoFilterList;

    @SerializedName(value = "sidebar")
    private List<VideoLeftMenu> videoLeftMenuList;

    private String title;
    private Integer total;
    /**
     * The values under totalPage and nowPage are stored in pageCount and page.
     */
    @SerializedName(value = "totalPage")
    private Integer pageCount;
    @SerializedName(value = "nowPage")
    private Integer page;
    private Integer vodid;
    @SerializedName(value = "bg")
    private String bgUrl;

    public String getBgUrl() {
        return bgUrl;
    }

    /**
     * Lets callers avoid unboxing null; for example, getPage(1) returns 1 when nowPage was missing
     * and the server value otherwise, while getPage() returns the raw value, which can be null.
     */
    public int getPage(int value) {
        return page == null ? value : page;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotal() {
        return total;
    }

    public List<VideoFeed> getVideoFeedList() {
        return videoFeedList;
    }

    public List<VideoFilter> getVideoFilterList() {
        return videoFilterList;
    }

    public List<VideoLeftMenu> getVideoLeftMenuList() {
        return videoLeftMenuList;
    }

    public Integer getVodid() {
        return vodid;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setVideoFeedList(List<VideoFeed> videoFeedList) {
        this.videoFeedList = videoFeedList;
    }

    public void setVideoFilterList(List<VideoFilter> videoFilterList) {
        this.videoFilterList = videoFilterList;
    }

    public void setVideoLeftMenuList(List<VideoLeftMenu> videoLeftMenuList) {
        this.videoLeftMenuList = videoLeftMenuList;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }

    @Override
    public String toString() {
        return "VideoChannel{" +
                "videoFeedList=" + videoFeedList +
                ", videoFilterList=" + videoFilterList +
                ", videoLeftMenuList=" + videoLeftMenuList +
                ", title='" + title + '\'' +
                ", total=" + total +
                ", pageCount=" + pageCount +
                ", page=" + page +
                ", vodid=" + vodid +
                ", bgUrl='" + bgUrl + '\'' +
                '}';
    }
}
