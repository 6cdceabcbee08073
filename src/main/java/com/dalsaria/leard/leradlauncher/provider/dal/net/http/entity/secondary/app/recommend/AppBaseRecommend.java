/*
 * Holds the fields shared by recommended app items, mapped by Gson from JSON keys such as "name",
 * "version", "bg", "code", "remark", "packname", "downloads" and "extra". It extends AppFeedItem,
 * whose package name and version code getters return null, and overrides them so recommendation
 * items report values from the response. AppRecommendThree and AppRecommendSix add nothing, so
 * they differ from this class only by type.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class AppBaseRecommend extends AppFeedItem {
    @SerializedName(value = "name")
    protected String appName;
    @SerializedName(value = "version")
    protected String versionName;
    @SerializedName(value = "bg")
    protected String backImgUrl;
    protected String icon;
    protected Integer id;
    protected Integer score;
    @SerializedName(value = "code")
    protected Integer versionCode;
    @SerializedName(value = "remark")
    protected String des;
    @SerializedName(value = "packname")
    protected String packageName;
    protected JumpConfig jumpConfig;
    /**
     * Kept as the string that was sent, so no numeric parsing happens here.
     */
    @SerializedName(value = "downloads")
    protected String downloadsNum;
    /**
     * Private, unlike the other fields, so subclasses reach it only through the accessors.
     */
    @SerializedName(value = "extra")
    private AppExtra appExtra;

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public String getAppName() {
        return appName;
    }

    public String getBackImgUrl() {
        return backImgUrl;
    }

    public String getDes() {
        return des;
    }

    public String getDownloadsNum() {
        return downloadsNum;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the raw value, which is null when the response has no score.
     */
    public Integer getScore() {
        return score;
    }

    /**
     * Returns the score when present and the given default otherwise, so the result is never null.
     * For example, getScore(0) on an item without "score" gives 0.
     */
    public Integer getScore(int defaultValue) {
        if (score != null) return score;
        else return defaultValue;
    }

    /**
     * Maps a missing "code" to 0, so unboxing the result never throws. In contrast, AppBaseBanner
     * returns null in the same case.
     */
    @Override
    public Integer getVersionCode() {
        return versionCode == null ? 0 : versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppExtra(AppExtra appExtra) {
        this.appExtra = appExtra;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackImgUrl(String backImgUrl) {
        this.backImgUrl = backImgUrl;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDownloadsNum(String downloadsNum) {
        this.downloadsNum = downloadsNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Leaves out downloadsNum and appExtra, as well as the inherited pid, rid and vodid.
     */
    @Override
    public String toString() {
        return "AppBaseRecommend{" +
                "appName='" + appName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", backImgUrl='" + backImgUrl + '\'' +
                ", icon='" + icon + '\'' +
                ", id=" + id +
                ", score=" + score +
                ", versionCode=" + versionCode +
                ", des='" + des + '\'' +
                ", packageName='" + packageName + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
