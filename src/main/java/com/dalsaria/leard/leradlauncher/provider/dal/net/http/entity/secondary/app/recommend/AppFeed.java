/*
 * Represents one row of a feed response: a type code, identifiers, a height and the list of items
 * from the JSON "items" key. getType takes a default for a missing type, and getVodid turns a
 * missing value into 0.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppFeed implements Serializable{

    @SerializeOption(deserialize = false)
    @SerializedName(value = "items")
    private List<AppFeedItem> feedItemList;
    private Integer type;
    private Integer rid;
    private Integer pid;
    private Integer vodid;
    private Integer height;

    public List<AppFeedItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    /**
     * Returns defValue when the row has no type. For example, getType(-1) on a row without "type"
     * gives -1, which AppFeedItemType.convert maps to UNKNOWN.
     */
    public Integer getType(int defValue) {
        return type == null ? defValue : type;
    }

    /**
     * Returns 0, not null, when vodid is absent.
     */
    public Integer getVodid() {
        return vodid == null ? 0 : vodid;
    }

    public void setFeedItemList(List<AppFeedItem> feedItemList) {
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

    /**
     * Omits vodid and height.
     */
    @Override
    public String toString() {
        return "AppFeed{" +
                "feedItemList=" + feedItemList +
                ", type=" + type +
                ", rid=" + rid +
                ", pid=" + pid +
                '}';
    }
}
