/*
 * The header item of a media detail page. It carries the title, score, description, background
 * image, category and person text, a tag and its color, actors, a list of PlaybackItem play
 * addresses and a MediaDetailHeaderVipBuy promotion block. Most fields take their values from JSON
 * keys that differ from the field names, as the SerializedName annotations show. Renaming a field
 * therefore keeps the mapping, but changing an annotation breaks it.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaDetailHeader extends MediaDetailFeedItem {

    /**
     * 媒资id
     */
    @SerializedName("aid")
    private Integer id;

    /**
     * 媒资名称
     */
    private String title;

    /**
     * 媒资评分
     */
    private Double score;

    /**
     * 媒资描述
     */
    @SerializedName("desc")
    private String description;

    /**
     * 背景图
     */
    private String img;

    /**
     * 信息类别
     */
    @SerializedName("infoCat")
    private String catInfo;

    /**
     * 人员信息
     */
    @SerializedName("infoPerson")
    private String personInfo;

    /**
     * 电影标签
     */
    @SerializedName("tag")
    private String mediaTag;

    /**
     * mediaTag标签的颜色
     */
    @SerializedName("tagColor")
    private String mediaTagColor;

    /**
     * 电影演员
     */
    @SerializedName("act")
    private String actors;

    /**
     * 播放地址
     */
    @SerializedName("players")
    private List<PlaybackItem> playbackItems;

    /**
     * 电影vip包月广告数据
     */
    @SerializedName("sell")
    private MediaDetailHeaderVipBuy vipBuy;

    public String getCatInfo() {
        return catInfo;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the id read from the key aid, not the id inside the inherited baseInfo; the two are
     * stored separately.
     */
    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMediaTag() {
        return mediaTag;
    }

    public String getPersonInfo() {
        return personInfo;
    }

    public List<PlaybackItem> getPlaybackItems() {
        return playbackItems;
    }

    /**
     * The score is boxed, so a header whose data has no score key returns null rather than 0.
     */
    public Double getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public MediaDetailHeaderVipBuy getVipBuy() {
        return vipBuy;
    }

    public void setCatInfo(String catInfo) {
        this.catInfo = catInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPersonInfo(String personInfo) {
        this.personInfo = personInfo;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints vipBuy through its own toString but leaves out catInfo, personInfo, actors,
        // playbackItems and the inherited fields.
        return "MediaDetailHeader{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", score=" + score +
                ", description='" + description + '\'' +
                ", img='" + img + '\'' +
                ", mediaTag='" + mediaTag + '\'' +
                ", mediaTagColor='" + mediaTagColor + '\'' +
                ", vipBuy=" + vipBuy +
                '}';
    }
}
