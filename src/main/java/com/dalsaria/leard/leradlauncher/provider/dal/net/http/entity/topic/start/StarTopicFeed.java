/*
 * One group of a star topic: a type code, the items read from JSON key "items", and two integer
 * ids pid and rid, all nullable.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 明星专题Feed
 */

public class StarTopicFeed implements Serializable {
    private Integer type;

    /**
     * Declared with the empty StarTopicFeedItem base as element type, so Gson's default reflection
     * alone would produce only empty base objects, not StarTopicPeople or StarTopicPortfolio.
     */
    @SerializeOption(deserialize = false)
    @SerializedName("items")
    private List<StarTopicFeedItem> feedItemList;

    private Integer pid;

    private Integer rid;

    public List<StarTopicFeedItem> getFeedItemList() {
        return feedItemList;
    }

    public Integer getPid() {
        return pid;
    }

    public Integer getRid() {
        return rid;
    }

    public Integer getType() {
        return type;
    }

    public void setFeedItemList(List<StarTopicFeedItem> feedItemList) {
        this.feedItemList = feedItemList;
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

    @Override
    public String toString() {
        return "StarTopicFeed{" +
                "feedItemList=" + feedItemList +
                ", type=" + type +
                ", rid=" + rid +
                ", pid=" + pid +
                '}';
    }

    /**
     * Falls back on defValue when type is null; getType() itself returns the raw Integer and may
     * be null.
     */
    public int getType(int defValue) {
        return type != null ? type : defValue;
    }
}
