/*
 * One work entry in a star topic feed, extending StarTopicFeedItem with two integer ids aid and
 * id, a MediaExtra, an image string, a year, a title, a summary and a JumpConfig, each nullable.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @desc : 明星专题-明星作品
 */
public class StarTopicPortfolio extends StarTopicFeedItem implements Serializable {
    private Integer aid;

    private MediaExtra extra;

    private Integer id;

    /**
     * JSON key "pic" lands in imgUrl; since no alternate names are given, a key named imgUrl
     * leaves this field null.
     */
    @SerializedName(value = "pic")
    private String imgUrl;

    /**
     * Kept as Integer so an absent year stays null and is distinguishable from 0; getYear(int)
     * gives a primitive with a fallback.
     */
    private Integer year;

    private String title;

    private String summary;

    private JumpConfig jumpConfig;

    public Integer getAid() {
        return aid;
    }

    public MediaExtra getExtra() {
        return extra;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public Integer getYear() {
        return year;
    }

    public void setAid(Integer aid) {
        this.aid = aid;
    }

    public void setExtra(MediaExtra extra) {
        this.extra = extra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Lists fields in declaration order, quoting only the String ones; extra and jumpConfig print
     * through their own toString or as null.
     */
    @Override
    public String toString() {
        return "StarTopicPortfolio{" +
                "aid=" + aid +
                ", extra=" + extra +
                ", id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", year=" + year +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }

    /**
     * With no year in the JSON, getYear(-1) returns -1, while getYear() would return null.
     */
    public int getYear(int defaultValue) {
        return year != null ? year : defaultValue;
    }
}
