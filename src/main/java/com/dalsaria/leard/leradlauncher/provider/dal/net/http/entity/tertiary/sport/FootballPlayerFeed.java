/*
 * Models one section of a player page: a numeric type plus the items read from the "items" array.
 * The list is marked SerializeOption(deserialize = false), an option defined outside this class.
 * Sections can be built empty or with a type, and getType(int) gives a fallback when no type was
 * set.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Player Feed.
 */
public class FootballPlayerFeed implements Serializable {

    private Integer type;

    @SerializedName("items")
    @SerializeOption(deserialize = false)
    private List<FootballPlayerFeedItem> itemList;

    public FootballPlayerFeed() {
    }

    public List<FootballPlayerFeedItem> getItemList() {
        return itemList;
    }

    public Integer getType() {
        return type;
    }

    public void setItemList(List<FootballPlayerFeedItem> itemList) {
        this.itemList = itemList;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FootballPlayerFeed{" +
                "type=" + type +
                ", itemList=" + itemList +
                '}';
    }

    /**
     * Autoboxes the int code into the Integer field, so getType(int) returns this code unless
     * setType(null) is called later.
     */
    public FootballPlayerFeed(int type) {
        this.type = type;
    }

    /**
     * Returns defType when type is null, e.g. getType(-1) returns -1 for a feed built with the
     * no-arg constructor and never given a type.
     */
    public int getType(int defType) {
        return type == null ? defType : type;
    }
}
