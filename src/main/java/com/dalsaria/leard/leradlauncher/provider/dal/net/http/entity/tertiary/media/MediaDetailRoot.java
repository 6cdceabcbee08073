/*
 * The top of a media detail response: a MediaDetailBaseInfo from the key baseinfo, a list of
 * MediaDetailFeed nodes from the key list, and a MediaPlayRecord. Data runs from this root to each
 * feed and then to that feed's items. Every getter returns the stored reference as it is, so a
 * missing key yields null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 影片信息
 */
public class MediaDetailRoot {

    @SerializedName("baseinfo")
    private MediaDetailBaseInfo baseInfo;

    @SerializedName("list")
    private List<MediaDetailFeed> feedList;

    /**
     * 最后播放记录
     */
    private MediaPlayRecord mediaPlayRecord;

    public MediaDetailBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public List<MediaDetailFeed> getFeedList() {
        return feedList;
    }

    /**
     * Returned as stored; the record's JumpConfig is only parsed later, on its first getJumpConfig
     * call.
     */
    public MediaPlayRecord getMediaPlayRecord() {
        return mediaPlayRecord;
    }

    public void setBaseInfo(MediaDetailBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setFeedList(List<MediaDetailFeed> feedList) {
        this.feedList = feedList;
    }

    public void setMediaPlayRecord(MediaPlayRecord mediaPlayRecord) {
        this.mediaPlayRecord = mediaPlayRecord;
    }

    @Override
    public String toString() {
        return "MediaDetailRoot{" +
                "baseInfo=" + baseInfo +
                ", feedList=" + feedList +
                ", mediaPlayRecord=" + mediaPlayRecord +
                '}';
    }
}
