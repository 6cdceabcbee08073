/*
 * Describes one recommended app in the detail feed: its id, version name and code, tagline,
 * download-count text, name, icon, package name, tag, score, a JumpConfig and an AppExtra. Gson
 * fills each field from the JSON key in its annotation. Accessors return fields as stored, except
 * getRecommendCode, which replaces a missing code with 0.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class AppDetailRecommend extends AppDetailFeedItem {

    //应用唯一id
    @SerializedName("id")
    private Long recommendId;

    //应用版本号
    @SerializedName("version")
    private String recommendVersion;

    //应用版本code
    @SerializedName("code")
    private Integer recommendCode;

    //应用标语
    @SerializedName("desc")
    private String commandDesc;

    //应用下载量
    @SerializedName("downnum")
    private String downnumStr;

    //应用名称
    @SerializedName("name")
    private String recommendName;

    //应用图标
    @SerializedName("icon")
    private String recommendIcon;

    //应用包名
    @SerializedName("packname")
    private String recommendPackageName;

    @SerializedName("tag")
    private String tag;

    /**
     * score is boxed, so it is null when absent; getScore passes that null through, unlike
     * getRecommendCode.
     */
    @SerializedName("score")
    private Integer score;

    //应用跳转信息
    @SerializedName("jumpConfig")
    private JumpConfig jumpConfig;

    /**
     * appExtra is mapped from the extra key but left out of toString, so it never shows in logged
     * output.
     */
    @SerializedName("extra")
    private AppExtra appExtra;

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public String getCommandDesc() {
        return commandDesc;
    }

    /**
     * The download count is kept as a String, so any number formatting must already be present in
     * the JSON value.
     */
    public String getDownnumStr() {
        return downnumStr;
    }

    /**
     * Returned as stored, so it is null when jumpConfig is missing from the JSON.
     */
    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    /**
     * Null-safe: a missing code key yields 0 instead of null, so callers can unbox the result
     * directly; a code of 35 is returned unchanged.
     */
    public Integer getRecommendCode() {
        return recommendCode == null ? 0 : recommendCode;
    }

    public String getRecommendIcon() {
        return recommendIcon;
    }

    /**
     * recommendId is a boxed Long and comes back null when the id key is absent; compare values
     * with equals, not ==.
     */
    public Long getRecommendId() {
        return recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getRecommendPackageName() {
        return recommendPackageName;
    }

    public String getRecommendVersion() {
        return recommendVersion;
    }

    public Integer getScore() {
        return score;
    }

    public String getTag() {
        return tag;
    }

    public void setAppExtra(AppExtra appExtra) {
        this.appExtra = appExtra;
    }

    public void setCommandDesc(String commandDesc) {
        this.commandDesc = commandDesc;
    }

    public void setDownnumStr(String downnumStr) {
        this.downnumStr = downnumStr;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    /**
     * Null is accepted here, and getRecommendCode then reports 0.
     */
    public void setRecommendCode(Integer recommendCode) {
        this.recommendCode = recommendCode;
    }

    public void setRecommendIcon(String recommendIcon) {
        this.recommendIcon = recommendIcon;
    }

    public void setRecommendId(Long recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public void setRecommendPackageName(String recommendPackageName) {
        this.recommendPackageName = recommendPackageName;
    }

    public void setRecommendVersion(String recommendVersion) {
        this.recommendVersion = recommendVersion;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "AppDetailRecommend{" +
                "recommendId=" + recommendId +
                ", recommendVersion='" + recommendVersion + '\'' +
                ", recommendCode=" + recommendCode +
                ", commandDesc='" + commandDesc + '\'' +
                ", downnumStr='" + downnumStr + '\'' +
                ", recommendName='" + recommendName + '\'' +
                ", recommendIcon='" + recommendIcon + '\'' +
                ", recommendPackageName='" + recommendPackageName + '\'' +
                ", tag='" + tag + '\'' +
                ", score=" + score +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
