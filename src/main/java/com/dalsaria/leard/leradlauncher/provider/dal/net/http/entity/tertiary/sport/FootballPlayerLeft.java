/*
 * Holds the left-hand panel data of a player page: a title, an image URL read from the "avatar"
 * key, and a JumpConfig from "jumpConfig". It provides plain accessors only, and a missing key
 * leaves its field null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 左侧移动页面.
 *
 */

public class FootballPlayerLeft implements Serializable {

    private String title;

    @SerializedName("avatar")
    private String imgUrl;
    @SerializedName("jumpConfig")
    private JumpConfig jumpConfig;

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints only imgUrl; title and jumpConfig are not included.
     */
    @Override
    public String toString() {
        return "FootballPlayerLeft{" +
                "imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
