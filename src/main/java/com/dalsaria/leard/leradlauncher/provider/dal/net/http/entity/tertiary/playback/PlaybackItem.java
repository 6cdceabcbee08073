/*
 * Models one entry of a playback list. id, title, vip and prevue are strings and jumpConfig is a
 * JumpConfig, all bound by Gson under their field names. The "info" object is decoded into a
 * PlaybackAppItem. Accessors only pass values through, so any field absent from the data stays
 * null.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaybackItem implements Serializable {

    private String id;
    private String title;
    private String vip;

    private String prevue;

    private JumpConfig jumpConfig;

    /**
     * Read from the "info" key; null when the entry carries no app description.
     */
    @SerializedName("info")
    private PlaybackAppItem appItem;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public PlaybackAppItem getAppItem() {
        return appItem;
    }

    public String getVip() {
        return vip;
    }

    public String getPrevue() {
        return prevue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setAppItem(PlaybackAppItem appItem) {
        this.appItem = appItem;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setPrevue(String prevue) {
        this.prevue = prevue;
    }
}
