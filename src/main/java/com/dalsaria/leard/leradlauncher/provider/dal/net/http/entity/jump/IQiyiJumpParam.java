/*
 * Holds the jump parameters for opening a video: album and episode ids, two paid-content flags, a
 * category code, a start position and an episode label. Gson maps "cid" to videoType and
 * "startTime" to playStartTime. The getters turn a missing flag into 0 and a missing episode into
 * "0", and isVip derives a boolean from the VIP flag.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump;

import com.dalsaria.leradlauncher.rom.bean.JumpParam;
import com.google.gson.annotations.SerializedName;

/**
 * desc:爱奇艺跳转参数
 */

public class IQiyiJumpParam extends JumpParam {
    public static final int BUY_FILM = 1;

    public static final int TYPE_FILM = 1969;
    public static final int TYPE_TV = 1970;
    public static final int TYPE_VARIETY = 1971;

    // 视频id
    private String albumId;

    private String tvId;

    // 是否为付费视频
    private Integer isVip;

    private Integer isTvod;

    // 视频类型
    @SerializedName("cid")
    private Integer videoType;

    // 播放时间
    @SerializedName("startTime")
    private long playStartTime;

    // 播放部数
    private String playEpisode;

    public String getAlbumId() {
        return albumId;
    }

    /**
     * An absent isTvod reads as 0, so unboxing never throws here.
     */
    public int getIsTvod() {
        return isTvod == null ? 0 : isTvod;
    }

    /**
     * Declared as Integer but never returns null, since an absent flag becomes 0.
     */
    public Integer getIsVip() {
        return isVip == null ? 0 : isVip;
    }

    /**
     * Returns the string "0" when unset, so a caller that parses it as a number gets 0 instead of
     * a null error.
     */
    public String getPlayEpisode() {
        return playEpisode == null ? "0" : playEpisode;
    }

    /**
     * The field is a primitive long, so an absent "startTime" leaves it at 0.
     */
    public long getPlayStartTime() {
        return playStartTime;
    }

    public String getTvId() {
        return tvId;
    }

    /**
     * Not defaulted: this returns null when "cid" was absent.
     */
    public Integer getVideoType() {
        return videoType;
    }

    /**
     * True only when the flag is exactly 1. The values 0 and 2, and an absent flag, all give
     * false.
     */
    public boolean isVip() {
        return getIsVip() == 1;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setIsTvod(Integer isTvod) {
        this.isTvod = isTvod;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public void setPlayEpisode(String playEpisode) {
        this.playEpisode = playEpisode;
    }

    public void setPlayStartTime(long playStartTime) {
        this.playStartTime = playStartTime;
    }

    public void setTvId(String tvId) {
        this.tvId = tvId;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    @Override
    public String toString() {
        return "IQiyiJumpParam{" +
                "albumId='" + albumId + '\'' +
                ", tvId='" + tvId + '\'' +
                ", isVip=" + isVip +
                ", playStartTime=" + playStartTime +
                ", playEpisode=" + playEpisode +
                '}';
    }
}
