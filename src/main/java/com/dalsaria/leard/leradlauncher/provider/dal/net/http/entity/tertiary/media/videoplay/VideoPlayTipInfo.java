/*
 * Carries the "tips" object of VideoPlayDetailRoot: a title string and a JumpConfig, each bound by
 * Gson to a key with the same name.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.videoplay;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoPlayTipInfo implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("jumpConfig")
    private JumpConfig jumpConfig;


    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getTitle() {
        return title;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Quotes the title and delegates the jump target's text to JumpConfig's own toString.
     */
    @Override
    public String toString() {
        return "VideoPlayTipInfo{" +
                "title='" + title + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
