/*
 * Serializable extras for a media entry: a float score, a content tag with its text colour and a
 * drm string, each with a plain getter and setter.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

public class HomeFeedMediaExtra implements Serializable {

    /**
     * score is 0.0f until set, so an unset score and a real zero look the same.
     */
    private float score;

    private String tag; // 内容标签值

    private String tagColor; // 内容标签文字颜色

    private String drm;

    public String getDrm() {
        return drm;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    @Override
    public String toString() {
        return "HomeFeedMediaExtra{" +
                "score=" + score +
                ", tag='" + tag + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", drm='" + drm + '\'' +
                '}';
    }

    public void setDrm(String drm) {
        this.drm = drm;
    }

    public float getScore() {
        return score;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setScore(float score) {
        this.score = score;
    }

}
