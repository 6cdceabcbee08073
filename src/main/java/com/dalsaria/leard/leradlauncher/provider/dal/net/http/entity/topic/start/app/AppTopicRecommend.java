/*
 * Feed item describing one recommended app: its icon, name, package name, version, numeric code,
 * score, download count text and an AppExtra read from the JSON key extra.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.google.gson.annotations.SerializedName;

public class AppTopicRecommend extends AppTopicFeedItem {

    private String icon;
    private String name;
    /**
     * Boxed, so a code absent from the payload stays null; getCode reports that as 0.
     */
    private Integer code;
    private String packname;
    /**
     * Primitive, so a missing score reads as 0.
     */
    private int score;
    /**
     * Kept as a String, so the value is shown exactly as the server sends it.
     */
    private String downloads;
    private String version;
    /**
     * Gson maps the JSON key extra onto this field.
     */
    @SerializedName("extra")
    private AppExtra appExtra;

    public AppExtra getAppExtra() {
        return appExtra;
    }

    /**
     * Turns a null code into 0 so callers get a plain int; e.g. null gives 0, 7 gives 7.
     */
    public int getCode() {
        return code == null ? 0 : code;
    }

    public String getDownloads() {
        return downloads;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPackname() {
        return packname;
    }

    public int getScore() {
        return score;
    }

    public String getVersion() {
        return version;
    }

    public void setAppExtra(AppExtra appExtra) {
        this.appExtra = appExtra;
    }

    /**
     * Accepts null, which getCode later reports as 0.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackname(String packname) {
        this.packname = packname;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
