/*
 * A feed item for one stage choice, with a stage number from the JSON key epNum, an Integer tag,
 * and a description from the key desc.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.google.gson.annotations.SerializedName;

public class MediaDetailStage extends MediaDetailFeedItem {

    /**
     * 阶段
     */
    @SerializedName("epNum")
    private Integer stage;

    /**
     * 标签
     */
    private Integer tag;

    /**
     * 描述
     */
    @SerializedName("desc")
    private String description;

    public String getDescription() {
        return description;
    }

    /**
     * 如果 stage 为null 默认返回 1
     */
    public Integer getStage() {
        // Only this getter applies the default: after setStage(null), getStage() gives 1 while
        // toString still prints stage='null'.
        return stage == null ? 1 : stage;
    }

    /**
     * No default applies here, so a missing tag reads back as null.
     */
    public Integer getTag() {
        return tag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "MediaDetailStage{" +
                "stage='" + stage + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
