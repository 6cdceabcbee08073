/*
 * Holds one section of an app topic: a numeric type and the list of feed items read from the JSON
 * key items. getType(int) lets callers read the type without unboxing a null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppTopicFeed implements Serializable {

    private Integer type;
    /**
     * Gson maps the JSON key items onto this differently named field.
     */
    @SerializedName("items")
    @SerializeOption(deserialize = false)
    private List<AppTopicFeedItem> topicFeedItems;

    public List<AppTopicFeedItem> getTopicFeedItems() {
        return topicFeedItems;
    }

    public Integer getType() {
        return type;
    }

    public void setTopicFeedItems(List<AppTopicFeedItem> topicFeedItems) {
        this.topicFeedItems = topicFeedItems;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AppTopicFeed{" +
                "topicFeedItems=" + topicFeedItems +
                ", type=" + type +
                '}';
    }

    /**
     * Falls back to defaults when type is null; e.g. getType(0) gives 0 for an unset type and 5
     * when type is 5, where getType() would make an int caller throw on unboxing.
     */
    public int getType(int defaults) {
        return type != null ? type : defaults;
    }
}
