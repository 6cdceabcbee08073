package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

/**
 * The next-topic tile at the end of a film topic; the poster comes from "pic", the page background
 * from "bg".
 */
public class FilmTopicTopic extends FilmTopicItem {
    private String title;
    @SerializedName("pic")
    private String picture;
    private String bg;
    private JumpConfig jumpConfig;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getBg() {
        return bg;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    @Override
    public String toString() {
        return "FilmTopicTopic{" +
                "title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", bg='" + bg + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
