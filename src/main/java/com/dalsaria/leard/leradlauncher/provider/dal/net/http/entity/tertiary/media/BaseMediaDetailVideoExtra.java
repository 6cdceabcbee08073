/*
 * A plain Serializable holder for a video's extra display data: a numeric score, a custom tag and
 * its color, a drm string and a leftTop label. Each field is set and read only through its own
 * setter and getter. There are no checks or defaults, so a field that was never set reads back as
 * null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import java.io.Serializable;

public class BaseMediaDetailVideoExtra implements Serializable {

    /**
     * 评分
     */
    private Double score;

    /**
     * 标签（自定义）
     */
    private String tag;

    /**
     * 标签颜色
     */
    private String tagColor;

    /**
     * 独播或者vip
     */
    private String drm;

    /**
     * 新版图左上角标签
     */
    private String leftTop;


    public String getDrm() {
        return drm;
    }

    public String getLeftTop() {
        return leftTop;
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

    public void setLeftTop(String leftTop) {
        this.leftTop = leftTop;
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
        // String fields are wrapped in single quotes and the score is not, so a null tag prints as
        // tag='null' while a null score prints as score=null.
        return "BaseMediaDetailVideoExtra{" +
                "score=" + score +
                ", tag='" + tag + '\'' +
                ", tagColor='" + tagColor + '\'' +
                ", drm='" + drm + '\'' +
                ", leftTop='" + leftTop + '\'' +
                '}';
    }
}
