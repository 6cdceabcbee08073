/*
 * Gson-mapped push payload describing an app to download, install or uninstall. It holds a
 * business type code, app identity and display data, version, content length, a main URL and two
 * fallbacks, an MD5 and a dburl link. It has only getters, setters and toString, so interpreting
 * type and choosing among the URLs falls to callers. Most JSON keys match those used by
 * TEtnaControlAppItem.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 应用下载、安装、卸载
 */
public class AppControlEvent implements Serializable {

    /**
     * Values for type; the class itself never checks them, so any other code from the payload is
     * stored as is.
     */
    public static final int CONTROL_INSTALL = 2;
    public static final int CONTROL_UNINSTALL = 4;

    // 业务类型
    private Integer type;

    // 应用Id
    @SerializedName("appid")
    private Integer appId;

    // 应用名称
    @SerializedName("apptitle")
    private String appTitle;

    // 应用图标
    @SerializedName("appico")
    private String appIco;

    // 应用容量
    @SerializedName("appsize")
    private String appSize;

    // 应用大小
    @SerializedName("content_length")
    private Long contentLength;

    // 应用包名
    @SerializedName("packname")
    private String packName;

    // 版本号含义
    @SerializedName("banben")
    private String appVersionName;

    // 应用版本号
    @SerializedName("appcode")
    private Integer appCode;

    // 下载链接
    @SerializedName("downurl")
    private String downUrl;

    // 备用下载链接
    private String reurl;
    /**
     * reurl, reurl2 and md5v, like type, carry no SerializedName, so under Gson's default naming
     * their JSON keys are the field names themselves; renaming these fields changes the wire
     * format.
     */
    private String reurl2;

    // 应用MD5
    private String md5v;

    /**
     * The only URL field without a counterpart in TEtnaControlAppItem.
     */
    @SerializedName("dburl")
    private String dbUrl;

    public Integer getAppCode() {
        return appCode;
    }

    public String getAppIco() {
        return appIco;
    }

    public Integer getAppId() {
        return appId;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getAppTitle() {
        return appTitle;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    /**
     * Boxed Long, null when content_length is absent, so unboxing it needs a check first.
     */
    public Long getContentLength() {
        return contentLength;
    }

    public String getDbUrl() {
        return dbUrl;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getMd5v() {
        return md5v;
    }

    public String getPackName() {
        return packName;
    }

    public String getReurl() {
        return reurl;
    }

    public String getReurl2() {
        return reurl2;
    }

    /**
     * Null when the payload had no type key; comparing it with CONTROL_INSTALL as an int unboxes
     * it and throws in that case.
     */
    public Integer getType() {
        return type;
    }

    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    public void setAppIco(String appIco) {
        this.appIco = appIco;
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

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setContentLength(Long contentLength) {
        this.contentLength = contentLength;
    }

    public void setDbUrl(String dbUrl) {
        this.dbUrl = dbUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setMd5v(String md5v) {
        this.md5v = md5v;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setReurl(String reurl) {
        this.reurl = reurl;
    }

    public void setReurl2(String reurl2) {
        this.reurl2 = reurl2;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // appCode is printed in quotes although it is an Integer, so a missing value shows as
        // 'null'.
        return "AppControlEvent{" +
                "type=" + type +
                ", appId=" + appId +
                ", appTitle='" + appTitle + '\'' +
                ", appIco='" + appIco + '\'' +
                ", appSize='" + appSize + '\'' +
                ", contentLength=" + contentLength +
                ", packName='" + packName + '\'' +
                ", appVersionName='" + appVersionName + '\'' +
                ", appCode='" + appCode + '\'' +
                ", downUrl='" + downUrl + '\'' +
                ", reurl='" + reurl + '\'' +
                ", reurl2='" + reurl2 + '\'' +
                ", md5v='" + md5v + '\'' +
                ", dbUrl='" + dbUrl + '\'' +
                '}';
    }

}
