/*
 * Describes where and how to fetch an app's package: a first download URL, two alternates, the
 * file size and an MD5 string, each read by Gson from its JSON key. Only accessors and toString
 * are defined. Choosing among the URLs and checking the MD5 are left to callers.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so it can go through Java serialization together with AppDetailRoot,
 * which holds it.
 */
public class AppDetailDownloadInfo implements Serializable {

    //下载链接
    @SerializedName("firstDownload")
    private String downloadUrl;

    //备用下载链接
    @SerializedName("secondDownload")
    private String downloadReUrl;

    //备用下载链接
    @SerializedName("thirdDownload")
    private String downloadReUrl2;

    //文件大小
    @SerializedName("contentLength")
    private Long contentLength;

    //文件md5
    @SerializedName("downloadMd5")
    private String downloadMd5;

    /**
     * contentLength is a boxed Long, so it stays null rather than 0 when the key is missing;
     * unboxing it into a long without a check throws NullPointerException.
     */
    public Long getContentLength() {
        return contentLength;
    }

    public String getDownloadMd5() {
        return downloadMd5;
    }

    public String getDownloadReUrl() {
        return downloadReUrl;
    }

    public String getDownloadReUrl2() {
        return downloadReUrl2;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setContentLength(Long contentLength) {
        this.contentLength = contentLength;
    }

    public void setDownloadMd5(String downloadMd5) {
        this.downloadMd5 = downloadMd5;
    }

    public void setDownloadReUrl(String downloadReUrl) {
        this.downloadReUrl = downloadReUrl;
    }

    public void setDownloadReUrl2(String downloadReUrl2) {
        this.downloadReUrl2 = downloadReUrl2;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        return "AppDetailDownloadInfo{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", downloadReUrl='" + downloadReUrl + '\'' +
                ", downloadReUrl2='" + downloadReUrl2 + '\'' +
                ", contentLength=" + contentLength +
                ", downloadMd5='" + downloadMd5 + '\'' +
                '}';
    }
}
