/*
 * A last-play record whose lastPlay string holds JSON. That JSON is turned into a JumpConfig on
 * demand, and the result is cached in the object.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 影片播放记录
 */
public class MediaPlayRecord implements Serializable {

    @SerializedName("lastPlay")
    private String lastPlay;

    private JumpConfig jumpConfig;

    /**
     * 是否已经对lastPlay格式化
     */
    private  boolean hasFormat;

    public JumpConfig getJumpConfig() {
        // Parses only once: hasFormat is set even when parsing throws or yields null, so a failed
        // parse is never retried. A config set through setJumpConfig before the first call skips
        // parsing entirely.
        if (jumpConfig ==  null && !hasFormat) {
            try {
                jumpConfig = GsonFactory.getGson().fromJson(lastPlay, JumpConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hasFormat =  true;
        }
        return jumpConfig;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

}
