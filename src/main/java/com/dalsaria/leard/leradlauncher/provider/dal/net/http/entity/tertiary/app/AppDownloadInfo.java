/*
 * Holds one app's download data, wrapped by AppDownloadRoot: icon, title, id, score, size,
 * download URLs and MD5, download count, version name, package name, file size, tag fields and
 * version code. It overlaps AppDetailDownloadInfo but reads different JSON keys, such as downurl
 * instead of firstDownload and md5v instead of downloadMd5. Only accessors are defined; there is
 * no toString.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDownloadInfo implements Serializable {

    private String appico;                  //app图标
    private String apptitle;                //app名字
    /**
     * appid and score are primitive int, so Gson leaves them at 0 when their keys are missing, and
     * that 0 cannot be told apart from a real zero.
     */
    private int appid;                      //应用id
    private int score;                      //评分
    private String appsize;                 //app大小
    @SerializedName("md5v")
    private String downloadMd5;             //app下载文件MD5值
    private String dburl;
    @SerializedName("downurl")
    private String downloadUrl;               //app下载地址
    private String downnum;                   //app下载次数
    @SerializedName("reurl")
    private String downloadReUrl;               //app备用下载地址
    @SerializedName("reurl2")
    private String downloadReUrl2;            //app备用下载地址2
    private String banben;                   //app版本
    @SerializedName("packname")
    private String packageName;                  //app包名
    /**
     * Primitive long: a missing content_length key gives 0, unlike AppDetailDownloadInfo, whose
     * Long stays null.
     */
    @SerializedName("content_length")
    private long contentLength;                  //文件大小
    private String tag;
    private String tag_color;
    private String tag_desc;
    /**
     * versionCode stays boxed, so getVersionCode can return null when appcode is absent; unbox it
     * only after a check.
     */
    @SerializedName("appcode")
    private Integer versionCode;

    public String getAppico() {
        return appico;
    }

    public int getAppid() {
        return appid;
    }

    public String getAppsize() {
        return appsize;
    }

    public String getApptitle() {
        return apptitle;
    }

    public String getBanben() {
        return banben;
    }

    /**
     * Returns 0 for a missing size, so a test for an unknown size must check for 0, not null.
     */
    public long getContentLength() {
        return contentLength;
    }

    public String getDburl() {
        return dburl;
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

    public String getDownnum() {
        return downnum;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getScore() {
        return score;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The getter names keep the underscores of tag_color and tag_desc, so bean-style tools see
     * getTag_color rather than getTagColor.
     */
    public String getTag_color() {
        return tag_color;
    }

    public String getTag_desc() {
        return tag_desc;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setAppico(String appico) {
        this.appico = appico;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setAppsize(String appsize) {
        this.appsize = appsize;
    }

    public void setApptitle(String apptitle) {
        this.apptitle = apptitle;
    }

    public void setBanben(String banben) {
        this.banben = banben;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setDburl(String dburl) {
        this.dburl = dburl;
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

    public void setDownnum(String downnum) {
        this.downnum = downnum;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public void setTag_desc(String tag_desc) {
        this.tag_desc = tag_desc;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }
}
