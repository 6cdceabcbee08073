/*
 * Holds one app entry of a search feed as Gson fills it from JSON, extending SearchFeedItem so it
 * can sit in a SearchFeed item list. SearchFeedApp, SearchFeedRecommendApp and
 * SearchRecommendAppItem reuse it unchanged. The fields are plain bean properties, and only code
 * and score have getters that stand in for a missing value.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class SearchBaseItemApp extends SearchFeedItem {
    /**
     * Gson reads the JSON key extra into this field, not a key named appExtra.
     */
    @SerializedName("extra")
    private AppExtra appExtra;
    private Integer code;
    private String downloads;
    private String icon;
    private Integer id;
    private String name;
    /**
     * Filled from the JSON key packname; only the Java name is camel-cased.
     */
    @SerializedName("packname")
    private String packName;
    private String remark;
    private Integer score;
    private String version;
    private JumpConfig jumpConfig;

    public AppExtra getAppExtra() {
        return appExtra;
    }

    /**
     * Returns 0 in place of null, even after setCode(null), so unboxing the result never throws.
     */
    public Integer getCode() {
        return code == null ? 0 : code;
    }

    public String getDownloads() {
        return downloads;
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

    public String getName() {
        return name;
    }

    public String getPackName() {
        return packName;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the raw value, which is null when the JSON had no score; the overload below gives a
     * fallback.
     */
    public Integer getScore() {
        return score;
    }

    /**
     * Falls back only when score is null: with score absent and defaultScore 60 this gives 60,
     * while a stored 0 is returned as 0.
     */
    public Integer getScore(int defaultScore) {
        return score != null ? score : defaultScore;
    }

    public String getVersion() {
        return version;
    }

    public void setAppExtra(AppExtra appExtra) {
        this.appExtra = appExtra;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // appExtra is left out of this text, so two items that differ only in extra print the
        // same.
        return "SearchBaseItemApp{" +
                ", code=" + code +
                ", downloads='" + downloads + '\'' +
                ", icon='" + icon + '\'' +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", packName='" + packName + '\'' +
                ", remark='" + remark + '\'' +
                ", score=" + score +
                ", version='" + version + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
