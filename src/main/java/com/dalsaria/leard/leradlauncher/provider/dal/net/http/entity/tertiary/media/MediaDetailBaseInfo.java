/*
 * A Serializable pair of Integer ids: the media id and a category id read from the JSON key cid.
 * Both are boxed, so a missing key leaves null, and callers that unbox them must check for null
 * first.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 包含详情数据基本信息
 */
public class MediaDetailBaseInfo implements Serializable {

    /**
     * 媒资的Id
     */
    private Integer id;

    /**
     * 视频所属分类id
     */
    @SerializedName("cid")
    private Integer categoryId;       // 视频所属分类id

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getId() {
        return id;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "MediaDetailBaseInfo{" +
                "id=" + id +
                ", categoryId=" + categoryId +
                '}';
    }
}
