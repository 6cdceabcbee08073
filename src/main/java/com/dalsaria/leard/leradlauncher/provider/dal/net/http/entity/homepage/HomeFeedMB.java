/*
 * Holds one media item: title, subtitle, description and its type, duration, people, score, source
 * label and picture, image URL, jump target and media extra. SerializedName maps the JSON keys
 * ctype, desc, descType, extra and vid onto longer field names. Most getters pass values through
 * unchanged, including null. The exceptions are getIType, which falls back to the vertical layout
 * constant 1, and getVId, which falls back to 0. toString lists every field except cType.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.MediaExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class HomeFeedMB extends HomeFeedItem {
    /**
     * Kept boxed with no default, so getCType returns null when the JSON lacks "ctype", unlike
     * vId.
     */
    @SerializedName("ctype")
    private Integer cType;
    @SerializedName("desc")
    private String description;
    @SerializedName("descType")
    private String descriptionType;
    private String duration;
    /**
     * Layout type. getIType replaces null with ITYPE_VERTICAL, and any other integer passes
     * through unchanged, because nothing restricts it to 1 or 2.
     */
    private Integer iType;
    private String imgUrl;
    private JumpConfig jumpConfig;
    @SerializedName("extra")
    private MediaExtra mediaExtra;
    private String people;
    /**
     * Boxed and never defaulted, so callers that unbox the result of getScore must check for null
     * first.
     */
    private Float score;
    private String sourcePic;
    private String sourceTxt;
    private String subTitle;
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

    /**
     * For example, JSON without an iType key gives 1 (vertical), and "iType": 2 gives 2.
     */
    public int getIType() {
        return iType == null ? HomeFeedItem.ITYPE_VERTICAL : iType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public MediaExtra getMediaExtra() {
        return mediaExtra;
    }

    public String getPeople() {
        return people;
    }

    public Float getScore() {
        return score;
    }

    public String getSourcePic() {
        return sourcePic;
    }

    public String getSourceTxt() {
        return sourceTxt;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A missing vid becomes 0, so callers cannot tell an explicit 0 from an absent id.
     */
    public int getVId() {
        return vId == null ? 0 : vId;
    }

    public void setCType(Integer cType) {
        this.cType = cType;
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

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setMediaExtra(MediaExtra mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public void setSourcePic(String sourcePic) {
        this.sourcePic = sourcePic;
    }

    public void setSourceTxt(String sourceTxt) {
        this.sourceTxt = sourceTxt;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVId(Integer vId) {
        this.vId = vId;
    }

    @Override
    public String toString() {
        return "HomeFeedMB{" +
                "vId=" + vId +
                ", iType=" + iType +
                ", imgUrl='" + imgUrl + '\'' +
                ", title='" + title + '\'' +
                ", sourcePic='" + sourcePic + '\'' +
                ", sourceTxt='" + sourceTxt + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", score=" + score +
                ", duration='" + duration + '\'' +
                ", descriptionType='" + descriptionType + '\'' +
                ", description='" + description + '\'' +
                ", people='" + people + '\'' +
                ", mediaExtra=" + mediaExtra +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
