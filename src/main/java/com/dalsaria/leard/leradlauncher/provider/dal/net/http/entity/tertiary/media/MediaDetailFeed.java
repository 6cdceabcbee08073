/*
 * One node of a media detail feed: a type code, a parent id, a height and a list of child items.
 * The items are typed as the base MediaDetailFeedItem, so the list can hold any subclass such as
 * MediaDetailHeader or MediaDetailBanner. Readers must check the concrete type before using
 * subclass fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 媒资详情 feed 节点
 */
public class MediaDetailFeed implements Serializable {

    /**
     * feed 节点类型
     */
    private Integer type;

    /**
     * feed 父节点
     */
    private Integer pid;

    private Integer height;

    /**
     * 自定义子节点数据
     */
    @SerializedName("items")
    @SerializeOption(deserialize = false)
    private List<MediaDetailFeedItem> items;

    public Integer getHeight() {
        return height;
    }

    public List<MediaDetailFeedItem> getItems() {
        return items;
    }

    public Integer getPid() {
        return pid;
    }

    /**
     * 获取 type
     * @param defaultType type的默认值
     */
    public Integer getType(int defaultType) {
        // A null type falls back to the caller's default; for example, a null type with
        // getType(-1) gives -1, which MediaDetailItemType.convert maps to UNKNOWN.
        if (type != null) {
            return type;
        }
        return defaultType;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setItems(List<MediaDetailFeedItem> items) {
        this.items = items;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MediaDetailFeed{" +
                "type=" + type +
                ", pid=" + pid +
                ", items=" + items +
                '}';
    }
}
