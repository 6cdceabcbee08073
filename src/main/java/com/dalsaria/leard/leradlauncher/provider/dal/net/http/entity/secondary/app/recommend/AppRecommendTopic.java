/*
 * Holds one recommended topic entry as a serializable data object that extends AppFeedItem. It
 * pairs display text and a picture with a JumpConfig and an AppExtra. Every field is reached only
 * through its plain getter and setter, with no checks or defaults, and toString prints all six
 * fields.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.AppExtra;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppRecommendTopic extends AppFeedItem implements Serializable {

    /**
     * Gson fills appExtra from the JSON key "extra"; the other fields keep their own names as
     * keys.
     */
    @SerializedName("extra")
    private AppExtra appExtra;
    /**
     * Boxed, so it stays null when the source has no id, and getId returns that null unchanged.
     */
    private Integer id;
    private JumpConfig jumpConfig;
    private String pic;
    private String summary;
    private String title;

    public AppExtra getAppExtra() {
        return appExtra;
    }

    public Integer getId() {
        return id;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPic() {
        return pic;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setAppExtra(AppExtra appExtra) {
        this.appExtra = appExtra;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "AppRecommendTopic{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", summary='" + summary + '\'' +
                ", jumpConfig=" + jumpConfig +
                ", pic='" + pic + '\'' +
                ", appExtra=" + appExtra +
                '}';
    }
}
