/*
 * Holds one comment tag of the evaluate section: its id, display name and count, read by Gson from
 * the id, name and num keys and listed in AppDetailEvaluate.labelList.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 应用详情---评论区 标签item
 */
public class AppDetialEvaluateLabel implements Serializable {
    @SerializedName("id")
    private Integer tagId;

    @SerializedName("name")
    private String tagName;

    /**
     * tagNum is a boxed Integer, so it is null rather than 0 when num is absent; unboxing it for
     * arithmetic needs a null check first.
     */
    @SerializedName("num")
    private Integer tagNum;

    public Integer getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getTagNum() {
        return tagNum;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagNum(Integer tagNum) {
        this.tagNum = tagNum;
    }

    @Override
    public String toString() {
        return "AppDetialEvaluateLabel{" +
                "tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                ", tagNum=" + tagNum +
                '}';
    }
}
