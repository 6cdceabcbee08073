/*
 * Display extras for a media item: score, tag, tag color and a drm hint string. The overloads
 * return a default in place of null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import java.io.Serializable;

public class MediaExtra implements Serializable {
    private Double score;//评分
    private String tag;//tiled标签
    private String tagColor;//标签颜色值
    private String drm;//影片最低播放清晰度用来提醒用户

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

    @Override
    public String toString() {
        // tagColor is left out of the printed form.
        return "MediaExtra{" +
                "score=" + score +
                ", tag='" + tag + '\'' +
                ", drm='" + drm + '\'' +
                '}';
    }

    /**
     * Only null triggers the default. Unlike LabelInfoExtra, an empty string is returned as it is.
     */
    public String getDrm(String defaultStr) {
        return drm != null ? drm : defaultStr;
    }

    /**
     * Same null-only rule as getDrm(String), applied to tag.
     */
    public String getTag(String defaultStr) {
        return tag != null ? tag : defaultStr;
    }
}
