/*
 * One row of the user center feed: a type code and the items shown in it. The items are typed as
 * the field-less UserCenterFilmFeedItem, so one list can hold film, topic, star or empty entries.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserCenterFilmFeed implements Serializable {

    @SerializedName(value = "items")
    @SerializeOption(deserialize = false)
    private List<UserCenterFilmFeedItem> itemList;

    private Integer type;

    public List<UserCenterFilmFeedItem> getItemList() {
        return itemList;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Unboxes type with a fallback. With type null and def -1 it returns -1, which
     * UserCenterItemType.convert maps to UNKNOWN; with type 109 it returns 109.
     */
    public int getType(int def) {
        return type != null ? type : def;
    }

    public void setItemList(List<UserCenterFilmFeedItem> itemList) {
        this.itemList = itemList;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "UserCenterFilmFeed{" +
                "type=" + type +
                ", itemList=" + itemList +
                '}';
    }
}
