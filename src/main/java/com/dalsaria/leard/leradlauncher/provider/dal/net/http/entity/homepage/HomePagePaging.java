/*
 * Carries one page of home-page feed data: an id, a numeric type, paging counters read from
 * "page", "pageNum" and "total", and the list of feed items from "items". Getters replace any
 * missing counter with 1 and a missing type with the UNKNOWN ordinal, so a response without paging
 * fields reads as page 1 of 1.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首页分页数据
 */
public class HomePagePaging implements Serializable {
    /**
     * id
     */
    private Integer id;
    private Integer type;
    @SerializedName("page")
    private Integer curPage;
    @SerializedName("pageNum")
    private Integer totalPage;
    @SerializedName("total")
    private Integer totalSize;
    @SerializedName("items")
    @SerializeOption(deserialize = false)
    private List<HomeFeedItem> itemList;

    /**
     * For example, JSON with "page":3 gives 3, while JSON with no "page" key gives 1.
     */
    public int getCurPage() {
        return curPage == null ? 1 : curPage;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored list as is, which is null when no items were set.
     */
    public List<HomeFeedItem> getItemList() {
        return itemList;
    }

    public int getTotalPage() {
        return totalPage == null ? 1 : totalPage;
    }

    /**
     * Declared as Integer but never returns null, since a missing total becomes 1.
     */
    public Integer getTotalSize() {
        return totalSize == null ? 1 : totalSize;
    }

    /**
     * The fallback is UNKNOWN's position in HomeFeedItemType, so reordering that enum's constants
     * changes what an absent type maps to.
     */
    public int getType() {
        return type == null ? HomeFeedItemType.UNKNOWN.ordinal() : type;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemList(List<HomeFeedItem> itemList) {
        this.itemList = itemList;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "HomePagePaging{" +
                "id=" + id +
                ", type=" + type +
                ", curPage=" + curPage +
                ", totalPage=" + totalPage +
                ", totalSize=" + totalSize +
                ", itemList=" + itemList +
                '}';
    }
}
