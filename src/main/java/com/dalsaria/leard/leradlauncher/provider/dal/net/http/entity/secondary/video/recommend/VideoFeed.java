/*
 * One feed row in a video channel: a type code, ids, a height and the VideoItem entries it shows.
 * pid and rid default to 0 when missing. type has both a raw getter and one that takes a fallback
 * from the caller.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description : feed条目类目
 */
public class VideoFeed implements Serializable {

    /**
     * Read from the JSON key items; SerializeOption(deserialize = false) flags the field for
     * skipping.
     */
    @SerializedName(value = "items")
    @SerializeOption(deserialize = false)
    private List<VideoItem> feedItemList;

    private Integer type;
    private Integer rid;
    private Integer pid;
    private Integer vodid;
    private Integer height;

    public List<VideoItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getHeight() {
        return height;
    }

    /**
     * Returns Integer but never null: a missing pid reads as 0, and the same holds for rid below.
     */
    public Integer getPid() {
        return pid == null ? 0 : pid;
    }

    public Integer getRid() {
        return rid == null ? 0 : rid;
    }

    /**
     * Fallback form; for example, getType(-1) gives -1, the code VideoFeedItemType uses for
     * UNKNOWN, when type is missing.
     */
    public Integer getType(int value) {
        return type == null ? value : type;
    }

    public Integer getType() {
        return type;
    }

    public Integer getVodid() {
        return vodid;
    }

    public void setFeedItemList(List<VideoItem> feedItemList) {
        this.feedItemList = feedItemList;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setRid(Integer rid) {
        this.rid = rid;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVodid(Integer vodid) {
        this.vodid = vodid;
    }

    @Override
    public String toString() {
        return "VideoFeed{" +
                "feedItemList=" + feedItemList +
                ", type=" + type +
                ", rid=" + rid +
                ", pid=" + pid +
                ", vodid=" + vodid +
                ", height=" + height +
                '}';
    }
}
