/*
 * Gson-mapped record for one app, holding its identity, display data, version, up to three
 * download URLs with an expected length and MD5, and an AppExtra payload. It extends
 * TSearchEtnaItem, so it can be used wherever that search item type is expected. It adds only
 * getters and setters, plus getScore, which substitutes a caller's default for a missing score.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.app.control;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON keys are the short names in the SerializedName annotations, such as apptitle and packname;
 * score has none, so Gson reads it from the key score.
 */
public class TEtnaControlAppItem extends TSearchEtnaItem implements Serializable {

    // 跳转扩展参数
    @SerializedName("extra")
    private AppExtra appExtra;

    // id
    @SerializedName("appid")
    private Integer appId;

    // 应用名称
    @SerializedName("apptitle")
    private String title;

    // 图标
    @SerializedName("appico")
    private String icon;

    // 应用容量
    @SerializedName("appsize")
    private String size;

    // 包名
    @SerializedName("packname")
    private String packageName;

    // 版本号含义
    @SerializedName("banben")
    private String versionName;

    // 版本号
    @SerializedName("appcode")
    private Integer versionCode;

    // 下载数量
    @SerializedName("downnum")
    private String downloadNum;

    // 评分
    private Integer score;

    // 主下载链接
    @SerializedName("downurl")
    private String firstDownloadUrl;

    // 辅助下载链接
    @SerializedName("reurl")
    private String secondDownloadUrl;

    // 辅助下载链接
    @SerializedName("reurl2")
    private String thirdDownloadUrl;

    // 下载应用大小
    @SerializedName("content_length")
    private Long downloadLength;

    // md5
    @SerializedName("md5v")
    private String md5;

    // 下载或者跳转
    public AppExtra getAppExtra() {
        // Null when the response had no extra object, since Gson leaves absent keys unset.
        return appExtra;
    }

    // id
    public Integer getAppId() {
        return appId;
    }

    // 下载应用大小
    public Long getDownloadLength() {
        // Boxed Long, so an absent content_length comes back as null rather than 0; unboxing it
        // without a check throws NullPointerException.
        return downloadLength;
    }

    // 下载数量
    public String getDownloadNum() {
        return downloadNum;
    }

    // 主下载链接
    public String getFirstDownloadUrl() {
        // Primary URL from downurl; getSecondDownloadUrl and getThirdDownloadUrl return the reurl
        // and reurl2 fallbacks.
        return firstDownloadUrl;
    }

    // 图标
    public String getIcon() {
        return icon;
    }

    // md5
    public String getMd5() {
        // Expected MD5 digest text from the md5v key, kept exactly as received with no format
        // check here.
        return md5;
    }

    // 包名
    public String getPackageName() {
        return packageName;
    }

    // 评分，为空时返回默认值
    public Integer getScore(int s) {
        // Example: with score null, getScore(5) returns 5; with score 8 it returns 8 and the
        // argument is ignored. The int default is boxed to Integer, so the result is never null.
        return score == null ? s : score;
    }

    // 次要下载链接
    public String getSecondDownloadUrl() {
        return secondDownloadUrl;
    }

    // 应用大小
    public String getSize() {
        return size;
    }

    /**
     * Returns the second fallback URL, read from the reurl2 key.
     */
    public String getThirdDownloadUrl() {
        return thirdDownloadUrl;
    }

    // 应用名称
    public String getTitle() {
        return title;
    }

    // 版本号
    public Integer getVersionCode() {
        // Boxed, so a missing appcode stays null and unboxing it needs a null check first.
        return versionCode;
    }

    // 版本号含义
    public String getVersionName() {
        return versionName;
    }

    public void setAppExtra(AppExtra appExtra) {
        this.appExtra = appExtra;
    }


    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setDownloadLength(Long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public void setDownloadNum(String downloadNum) {
        this.downloadNum = downloadNum;
    }

    public void setFirstDownloadUrl(String firstDownloadUrl) {
        this.firstDownloadUrl = firstDownloadUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Stores the raw value; null here makes getScore fall back to its argument.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSecondDownloadUrl(String secondDownloadUrl) {
        this.secondDownloadUrl = secondDownloadUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setThirdDownloadUrl(String thirdDownloadUrl) {
        this.thirdDownloadUrl = thirdDownloadUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Prints score as stored, not through getScore, and appends jumpConfig, which is not
        // declared in this class and so comes from TSearchEtnaItem or above; appExtra is left out.
        return "TEtnaControlAppItem{" +
                "appId=" + appId +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", size='" + size + '\'' +
                ", packageName='" + packageName + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", downloadNum='" + downloadNum + '\'' +
                ", score=" + score +
                ", firstDownloadUrl='" + firstDownloadUrl + '\'' +
                ", secondDownloadUrl='" + secondDownloadUrl + '\'' +
                ", thirdDownloadUrl='" + thirdDownloadUrl + '\'' +
                ", downloadLength=" + downloadLength +
                ", md5='" + md5 + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
