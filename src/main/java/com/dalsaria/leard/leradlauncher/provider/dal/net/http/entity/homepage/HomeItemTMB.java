/*
 * One entry in the list of HomeFeedTMB, carrying title, image URL and description, description
 * text and type, duration, people, score, content type, video id and jump target. SerializedName
 * maps the JSON keys ctype, desc, descType and vid onto longer names. getVId defaults to 0, and
 * every other getter returns null when its key was absent.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * HomeFeedTMB 中的单项
 */

public class HomeItemTMB extends HomeFeedItem implements Serializable {

    /**
     * Has a getter but no setter, so this value is set only by Gson reflection or from inside this
     * class.
     */
    @SerializedName("ctype")
    private Integer cType;
    @SerializedName("desc")
    private String description;
    @SerializedName("descType")
    private String descriptionType;
    private String duration;
    private String imgDes;
    private String imgUrl;
    private JumpConfig jumpConfig;
    private String people;
    /**
     * Boxed Float with no default. Callers that unboxes it must handle null.
     */
    private Float score;
    private String title;
    @SerializedName("vid")
    private Integer vId;

    public Integer getCType() {
        return cType;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionType() {
        return descriptionType;
    }

    public String getDuration() {
        return duration;
    }

    public String getImgDes() {
        return imgDes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPeople() {
        return people;
    }

    public Float getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getVId() {
        // A missing vid reads as 0, matching HomeItemTM, so a zero id and an absent id look the
        // same.
        return vId == null ? 0 : vId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionType(String descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setImgDes(String imgDes) {
        this.imgDes = imgDes;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVId(Integer vId) {
        this.vId = vId;
    }

    @Override
    public String toString() {
        // Omits cType, vId and jumpConfig, so those values need separate logging when debugging.
        return "HomeItemTMB{" +
                "imgUrl='" + imgUrl + '\'' +
                ", imgDes='" + imgDes + '\'' +
                ", title='" + title + '\'' +
                ", score=" + score +
                ", duration='" + duration + '\'' +
                ", descriptionType='" + descriptionType + '\'' +
                ", description='" + description + '\'' +
                ", people='" + people + '\'' +
                '}';
    }

}
