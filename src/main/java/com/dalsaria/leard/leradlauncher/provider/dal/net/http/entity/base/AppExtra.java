/*
 * Extra display data for an app: a summary, a tag and the tag's color value.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

import java.io.Serializable;

public class AppExtra implements Serializable {
    private String summary;//应用简介
    private String tag;//tiled标签
    private String tagColor;//标签颜色值

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        // The literal text "null" is returned as a real null, so callers need only a null check.
        // The setter still stores that text unchanged.
        return "null".equals(tag) ? null : tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }
}
