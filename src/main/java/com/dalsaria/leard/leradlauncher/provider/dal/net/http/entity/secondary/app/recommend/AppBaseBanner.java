/*
 * Holds the fields shared by banner feed items, parsed from JSON by Gson with several renamed keys
 * such as "pic", "title", "code" and "packname". It extends AppFeedItem, whose package name and
 * version code getters return null, and overrides them so banner items report parsed values. The
 * banner subclasses expose imgUrl, name and extra through their interface methods.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

public class AppBaseBanner extends AppFeedItem {
    /**
     * The banner subclasses return this value from getBannerUrl.
     */
    @SerializedName(value = "pic")
    protected String imgUrl;
    protected JumpConfig jumpConfig;
    protected Integer id;
    /**
     * AppBannerFourTitle.getTitle reads this through getName.
     */
    @SerializedName(value = "title")
    protected String name;
    protected Integer topicsType;
    /**
     * Filled from the JSON "code" key. Unlike AppBaseRecommend, getVersionCode here returns null
     * rather than 0 when the key is absent.
     */
    @SerializedName(value = "code")
    protected Integer versionCode;
    @SerializedName(value = "packname")
    protected String packageName;
    protected LabelInfoExtra extra;

    public LabelInfoExtra getExtra() {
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

    public String getName() {
        return name;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    public Integer getTopicsType() {
        return topicsType;
    }

    /**
     * Returns the parsed value, which may itself be null, so callers must check before unboxing.
     */
    @Override
    public Integer getVersionCode() {
        return versionCode;
    }

    public void setExtra(LabelInfoExtra extra) {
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTopicsType(Integer topicsType) {
        this.topicsType = topicsType;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Includes pid and rid inherited from AppFeedItem, but not vodid or statisticParamsInfo.
     */
    @Override
    public String toString() {
        return "AppBaseBanner{" +
                "imgUrl='" + imgUrl + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", topicsType=" + topicsType +
                ", versionCode=" + versionCode +
                ", packageName='" + packageName + '\'' +
                ", extra=" + extra +
                ", pid=" + pid +
                ", rid=" + rid +
                '}';
    }
}
