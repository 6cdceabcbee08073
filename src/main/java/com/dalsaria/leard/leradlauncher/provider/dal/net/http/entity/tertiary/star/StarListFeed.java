/*
 * Holds one group of the star list: an optional integer type and a list of items whose declared
 * element type is the empty StarListFeedItem base, so Gson's default reflection would build only
 * that base type for each element.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @desc :明星列表-Feed
 */
public class StarListFeed implements Serializable {
    private Integer type;

    @SerializeOption(deserialize = false)
    @SerializedName("items")
    private List<StarListFeedItem> items;

    public List<StarListFeedItem> getItems() {
        return items;
    }

    public Integer getType() {
        return type;
    }

    public void setItems(List<StarListFeedItem> items) {
        this.items = items;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "StarListFeed{" + "type=" + type + ", items=" + items + '}';
    }

    /**
     * Falls back on defValue when type is null: with no type in the JSON, getType(7) returns 7,
     * while getType() returns null.
     */
    public int getType(int defValue) {
        return type != null ? type : defValue;
    }
}
