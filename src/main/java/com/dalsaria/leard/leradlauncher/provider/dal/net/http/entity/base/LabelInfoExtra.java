/*
 * Label data attached to an item: a play hint, score, tag text, tag color and tag type. The plain
 * getters return the stored values, which may be null. The one-argument overloads return the
 * caller's default instead when a value is missing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;

import java.io.Serializable;

public class LabelInfoExtra implements Serializable {
    private String drm;// 播放提示
    private Double score;//分数
    private String tag;//标签
    private String tagColor;//标签背景颜色值
    private Integer tagType;//标签显示类型

    public String getDrm() {
        return drm;
    }

    public Double getScore() {
        return score;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public Integer getTagType() {
        return tagType;
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    @Override
    public String toString() {
        // tagType is not included in the printed form.
        return "LabelInfoExtra{" +
                "drm='" + drm + '\'' +
                ", score=" + score +
                ", tag='" + tag + '\'' +
                ", tagColor='" + tagColor + '\'' +
                '}';
    }

    /**
     * Returns the default whenever TextFormatUtil.isEmpty judges drm empty, and returns drm itself
     * otherwise.
     */
    public String getDrm(String defaultStr) {
        return !TextFormatUtil.isEmpty(drm) ? drm : defaultStr;
    }

    /**
     * Unboxes the stored Double, so a null score gives the default instead of a
     * NullPointerException. For example, null with 0.0 gives 0.0, and a stored 8.5 gives 8.5.
     */
    public double getScore(double defaultScore) {
        return score != null ? score : defaultScore;
    }

    /**
     * Uses the same emptiness test as getDrm(String), applied to tag.
     */
    public String getTag(String defaultTag) {
        return !TextFormatUtil.isEmpty(tag) ? tag : defaultTag;
    }
}
