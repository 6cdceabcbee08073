/*
 * Mutable event filled through setters, describing a finished playback: its jump config, episode,
 * play time and video id. Until set, the number fields read 0 and the references read null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

import java.io.Serializable;

public class IQiyiPlayFinishEvent implements Serializable{
    //退出的视频
    public JumpConfig jumpConfig;
    private int playEpisode;
    private long playTime;
    private String playVideoId;
    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public int getPlayEpisode() {
        return playEpisode;
    }

    public long getPlayTime() {
        return playTime;
    }

    public String getPlayVideoId() {
        return playVideoId;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setPlayEpisode(int playEpisode) {
        this.playEpisode = playEpisode;
    }

    public void setPlayVideoId(String playVideoId) {
        this.playVideoId = playVideoId;
    }
}
