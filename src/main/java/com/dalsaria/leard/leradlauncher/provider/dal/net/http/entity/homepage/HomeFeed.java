/*
 * Models one home page feed entry: a menu, a list of items, and id, type and rank values, with
 * Gson annotations mapping the JSON keys. The getters substitute fallbacks for missing boxed
 * values. getId yields -1000 when no id arrived, and getType returns the caller's default when no
 * type arrived. The item list is marked with SerializeOption with both serialize and deserialize
 * set to false, and is set through setItemList. Rank is a primitive, so an absent value reads as
 * 0.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeFeed implements Serializable {

    public static final int ID_LOCAL_APP = 0;

    @SerializedName("menu")
    protected HomeMenu homeMenu;
    @SerializeOption(serialize = false, deserialize = false)
    @SerializedName("items")
    private List<? extends HomeFeedItem> itemList;
    private Integer id;
    private Integer type;
    private int rank;

    /**
     * Sentinel that getId returns for a null id. Because it is an instance field, it also shows up
     * in toString output.
     */
    private int invalidId = -1000;

    public HomeFeed() {
    }

    public HomeMenu getHomeMenu() {
        return homeMenu;
    }

    /**
     * Unboxing a null Integer would throw, so a JSON object without "id" yields -1000 instead.
     */
    public int getId() {
        return id == null ? invalidId : id;
    }

    public List<? extends HomeFeedItem> getItemList() {
        return itemList;
    }

    public int getRank() {
        return rank;
    }

    /**
     * 没有 type 时使用传入的 type
     */
    public int getType(int homeItemType) {
        // For example, getType(5) returns 5 while type is unset, and returns 2 after setType(2).
        return type != null ? type : homeItemType;
    }

    public void setHomeMenu(HomeMenu homeMenu) {
        this.homeMenu = homeMenu;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemList(List<? extends HomeFeedItem> itemList) {
        this.itemList = itemList;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HomeFeed{" +
                "invalidId=" + invalidId +
                ", type=" + type +
                ", id=" + id +
                ", homeMenu=" + homeMenu +
                ", itemList=" + itemList +
                '}';
    }
}
