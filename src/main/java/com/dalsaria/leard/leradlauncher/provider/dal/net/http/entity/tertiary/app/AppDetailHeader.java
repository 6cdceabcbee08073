/*
 * Holds the top block of an app detail page: icon, name, subtitle, size, download count, author,
 * last-update text, tag type, score and two integer flags. Gson fills the fields from their JSON
 * keys, and the two boolean accessors turn the integer flags into true or false. Size and download
 * count are kept as strings, so no arithmetic is done on them here.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

public class AppDetailHeader extends AppDetailFeedItem {

    @SerializedName("icon")
    private String appIcon;

    @SerializedName("name")
    private String appName;

    @SerializedName("subTitle")
    private String appSubTitle;

    @SerializedName("size")
    private String appSize;

    @SerializedName("downloads")
    private String appDownNum;

    /**
     * AppDetailDescription reads the same JSON key author into its own field.
     */
    @SerializedName("author")
    private String appAuthor;

    @SerializedName("lastUpdate")
    private String appLastUpdate;

    private String tagType;

    private Integer score;

    /**
     * 是否官方
     */
    @SerializedName("official")
    private Integer official;

    /**
     * 是否安全
     */
    @SerializedName("safety")
    private Integer safety;

    public String getAppAuthor() {
        return appAuthor;
    }

    public String getAppDownNum() {
        return appDownNum;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppLastUpdate() {
        return appLastUpdate;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppSubTitle() {
        return appSubTitle;
    }

    public Integer getScore() {
        return score;
    }

    public String getTagType() {
        return tagType;
    }

    /**
     * True only when official equals 1; 0 or 2 give false. A missing value also gives
     * false.
     */
    public boolean isOfficial() {
        // The null test has to come first, because 1 == official unboxes the Integer, and unboxing
        // null would throw NullPointerException.
        return official != null && 1 == official;
    }

    /**
     * Same rule as isOfficial, applied to the "safety" value: only 1 gives true, and a missing
     * value gives false.
     */
    public boolean isSecurity() {
        // Same order as isOfficial: the null check guards the unboxing in 1 == safety.
        return safety != null && 1 == safety;
    }

    public void setAppAuthor(String appAuthor) {
        this.appAuthor = appAuthor;
    }

    public void setAppDownNum(String appDownNum) {
        this.appDownNum = appDownNum;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppLastUpdate(String appLastUpdate) {
        this.appLastUpdate = appLastUpdate;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setAppSubTitle(String appSubTitle) {
        this.appSubTitle = appSubTitle;
    }

    public void setOfficial(Integer official) {
        this.official = official;
    }

    public void setSafety(Integer safety) {
        this.safety = safety;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    /**
     * toString leaves out tagType, score, official and safety, so log lines built from it do not
     * show those values.
     */
    @Override
    public String toString() {
        return "AppDetailHeader{" +
                "appIcon='" + appIcon + '\'' +
                ", appName='" + appName + '\'' +
                ", appSubTitle='" + appSubTitle + '\'' +
                ", appSize='" + appSize + '\'' +
                ", appDownNum='" + appDownNum + '\'' +
                ", appLastUpdate='" + appLastUpdate + '\'' +
                ", appAuthor='" + appAuthor + '\'' +
                '}';
    }
}
