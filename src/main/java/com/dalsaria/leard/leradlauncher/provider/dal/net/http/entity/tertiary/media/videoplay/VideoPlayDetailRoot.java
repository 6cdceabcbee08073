/*
 * Holds a video-play detail response as Gson reads it: the "tips" object fills tipInfo and the
 * "list" array fills feedList with VideoPlayDetailFeed entries. mediaPlayRecord has no
 * SerializedName, so it is bound from a key matching its field name or supplied through its
 * setter. Accessors pass values through without checks, so absent keys leave null fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaPlayRecord;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoPlayDetailRoot implements Serializable {

    /**
     * 提示文字信息
     */
    @SerializedName("tips")
    private VideoPlayTipInfo tipInfo;


    @SerializedName("list")
    private List<VideoPlayDetailFeed> feedList;


    /**
     * Unannotated, so Gson matches it to a "mediaPlayRecord" key; it is the one field toString
     * leaves out.
     */
    private MediaPlayRecord mediaPlayRecord;

    public List<VideoPlayDetailFeed> getFeedList() {
        return feedList;
    }

    public MediaPlayRecord getMediaPlayRecord() {
        return mediaPlayRecord;
    }

    public VideoPlayTipInfo getTipInfo() {
        return tipInfo;
    }

    public void setFeedList(List<VideoPlayDetailFeed> feedList) {
        this.feedList = feedList;
    }

    public void setMediaPlayRecord(MediaPlayRecord mediaPlayRecord) {
        this.mediaPlayRecord = mediaPlayRecord;
    }

    public void setTipInfo(VideoPlayTipInfo tipInfo) {
        this.tipInfo = tipInfo;
    }

    @Override
    public String
    toString() {
        return "VideoPlayDetailRoot{" +
                "tipInfo=" + tipInfo +
                ", feedList=" + feedList +
                '}';
    }

}
