/*
 * Carries an app's upgrade details as a serializable object whose fields Gson maps from short JSON
 * keys through @SerializedName, such as packName to packageName and downUrl to downloadUrl. The
 * boxed numeric fields appId, versionCode, score and totalLength may stay null, and their getters
 * turn null into 0 so callers get primitives without a null check. Three download address fields,
 * downloadUrl, downloadUrl1 and downloadUrl2, are kept side by side. toString prints every field.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.myapp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @desc 应用升级信息
 */
public class AppUpdateInfo implements Serializable {

    @SerializedName("packName")
    private String packageName;

    @SerializedName("appId")
    private Integer appId;

    @SerializedName("verName")
    private String versionName;

    @SerializedName("verCode")
    private Integer versionCode;

    /**
     * The JSON key "lastApp" lands in updateTime, so the field name and the key differ; renaming
     * the key in the annotation breaks the mapping.
     */
    @SerializedName("lastApp")
    private String updateTime;

    @SerializedName("appSize")
    private String appSize;

    @SerializedName("appName")
    private String appTitle;

    @SerializedName("upInfo")
    private String upInfo;

    @SerializedName("md5v")
    private String md5v;

    /**
     * The JSON key "pFen" lands in score, which is read back through getScore.
     */
    @SerializedName("pFen")
    private Integer score;

    @SerializedName("appIcon")
    private String appIcon;

    @SerializedName("downUrl")
    private String downloadUrl;

    /**
     * downloadUrl1 and downloadUrl2 come from "reUrl" and "reUrl2"; nothing in this class chooses
     * among the three URLs.
     */
    @SerializedName("reUrl")
    private String downloadUrl1;

    @SerializedName("reUrl2")
    private String downloadUrl2;

    @SerializedName("dbUrl")
    private String dburl;

    /**
     * Has no annotation, so with Gson's default naming it is read from a key named totalLength; it
     * can also be set through setTotalLength.
     */
    private Long totalLength;

    public String getAppIcon() {
        return appIcon;
    }

    /**
     * Returns 0 when appId was never set, so a response without "appId" gives 0 instead of a
     * NullPointerException from unboxing.
     */
    public int getAppId() {
        return appId == null ? 0 : appId;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getDburl() {
        return dburl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownloadUrl1() {
        return downloadUrl1;
    }

    public String getDownloadUrl2() {
        return downloadUrl2;
    }

    public String getMd5v() {
        return md5v;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getScore() {
        return score == null ? 0 : score;
    }

    /**
     * Returns 0L when totalLength is null; in the other case the Long is unboxed, since the
     * ternary's int and Long branches promote to long.
     */
    public long getTotalLength() {
        return totalLength == null ? 0 : totalLength;
    }

    public String getUpInfo() {
        return upInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * A missing verCode yields 0, which a caller cannot tell apart from a real version code of 0.
     */
    public int getVersionCode() {
        return versionCode == null ? 0 : versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setDburl(String dburl) {
        this.dburl = dburl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadUrl1(String downloadUrl1) {
        this.downloadUrl1 = downloadUrl1;
    }

    public void setDownloadUrl2(String downloadUrl2) {
        this.downloadUrl2 = downloadUrl2;
    }

    public void setMd5v(String md5v) {
        this.md5v = md5v;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTotalLength(Long totalLength) {
        this.totalLength = totalLength;
    }

    public void setUpInfo(String upInfo) {
        this.upInfo = upInfo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Prints the raw boxed fields, so missing numbers show as null here even though their getters
     * return 0.
     */
    @Override
    public String toString() {
        return "AppUpdateInfo{" +
                "packageName='" + packageName + '\'' +
                ", appId=" + appId +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", updateTime='" + updateTime + '\'' +
                ", appSize='" + appSize + '\'' +
                ", appTitle='" + appTitle + '\'' +
                ", upInfo='" + upInfo + '\'' +
                ", md5v='" + md5v + '\'' +
                ", score=" + score +
                ", appIcon='" + appIcon + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", downloadUrl1='" + downloadUrl1 + '\'' +
                ", downloadUrl2='" + downloadUrl2 + '\'' +
                ", dburl='" + dburl + '\'' +
                ", totalLength=" + totalLength +
                '}';
    }

}
