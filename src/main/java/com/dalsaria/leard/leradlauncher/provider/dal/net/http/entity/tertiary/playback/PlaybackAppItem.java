/*
 * Describes an app attached to a playback entry, read by Gson from the "info" object of
 * PlaybackItem. SerializedName maps the server's short keys, such as appid, apptitle, packname and
 * banben, to readable field names. Numeric fields are boxed Integer and Long, so a key missing
 * from the data leaves null rather than zero. Getters and setters only pass values through, with
 * no validation of URLs, sizes or checksums.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 回放app
 */
public class PlaybackAppItem implements Serializable {

    /**
     * Boxed, so callers must check for null when "appid" is absent; auto-unboxing a null id throws
     * NullPointerException.
     */
    @SerializedName("appid")
    private Integer id;

    // 软件名
    @SerializedName("apptitle")
    private String label;

    // 包名
    @SerializedName("packname")
    private String packageName;

    // 版本号
    @SerializedName("appcode")
    private Integer verCode;

    // 版本名
    @SerializedName("banben")
    private String verName;

    // 图标地址
    @SerializedName("appico")
    private String icon;

    // md5v 校验
    @SerializedName("md5v")
    private String md5;

    // 大小单位字节
    @SerializedName("content_length")
    private Long contentlength;

    // 下载地址
    @SerializedName("downurl")
    private String downUrl;

    // 重试地址 1
    @SerializedName("reurl")
    private String redownUrl;

    // 重试地址 2
    @SerializedName("reurl2")
    private String redownUrl2;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Stores the "appcode" value as given; nothing here compares it with an installed version.
     */
    public void setVerCode(Integer verCode) {
        this.verCode = verCode;
    }

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Keeps the checksum text from "md5v" unchanged; this class never computes or verifies it.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setContentlength(Long contentlength) {
        this.contentlength = contentlength;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setRedownUrl(String redownUrl) {
        this.redownUrl = redownUrl;
    }

    public void setRedownUrl2(String redownUrl2) {
        this.redownUrl2 = redownUrl2;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getVerCode() {
        return verCode;
    }

    public String getVerName() {
        return verName;
    }

    public String getIcon() {
        return icon;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Returns the size in bytes from "content_length", or null when the key was absent; assigning
     * that null to a long throws NullPointerException.
     */
    public Long getContentlength() {
        return contentlength;
    }

    public String getDownUrl() {
        return downUrl;
    }

    /**
     * Returns the "reurl" address, one of the two retry addresses beside getDownUrl; this class
     * does not choose among them, so the caller sets the order of attempts.
     */
    public String getRedownUrl() {
        return redownUrl;
    }

    public String getRedownUrl2() {
        return redownUrl2;
    }

    public Integer getId() {
        return id;
    }
}
