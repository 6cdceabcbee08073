/*
 * Represents one section of the app detail feed: an integer type and the list of items shown in
 * it. The type codes listed in the comment below are the codes that AppDetailItemType.convert
 * turns into enum constants.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *  一条feedItem有多种类型
 *  type 0: title 1: header 2: banner 3: description 4: app 5: comment 6: more
 */
public class AppDetailFeed implements Serializable {

    private Integer type;

    @SerializeOption(deserialize=false)
    @SerializedName("items")
    private List<AppDetailFeedItem> itemList;

    public List<AppDetailFeedItem> getItemList() {
        return itemList;
    }

    /**
     * Returns the stored type, or the caller's default when it is null; for example, getType(-1)
     * on a missing type gives -1, which convert maps to UNKNOWN.
     */
    public Integer getType(int defaultValue) {
        return type != null ? type : defaultValue;
    }

    public void setItemList(List<AppDetailFeedItem> itemList) {
        this.itemList = itemList;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AppDetailFeed{" +
                "type=" + type +
                ", itemList=" + itemList +
                '}';
    }
}
