/*
 * Holds the mutable playback and account state of one player as public fields. Two reset methods
 * clear different groups of fields, and toString renders a readable summary. PlayState lists the
 * values used for playState.
 */
package com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.status;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayStatus {
    //登录状态
    public boolean loggedIn;
    public boolean playable;
    public boolean fullScreen;
    public Integer count;
    //账号信息
    public String accountInfo;
    //账号权益
    public String accountRights;
    //播放状态
    public int playState;
    public int bufferCount;
    public int speed = 1;
    public int seekPosition;
    public int retryCount;
    //播放Benefit
    public String benefit;
    public int position;
    //播放清晰度
    public String clarity;
    // Definition of the stream playing; null until a bit stream is chosen.
    public Integer definition;
    // Bit stream playing, as the player reports it; 0 means none, and defaultBitStreamId applies.
    public int curBitStreamId;
    public int defaultBitStreamId;
    public int errorCode;
    public String errorMessage;

    //重置播放状态
    public void resetPlayback() {
        // Only per-playback fields change; loggedIn, the account fields, count, benefit, position,
        // clarity, definition, the bit stream ids, speed and retryCount keep their values.
        // playState 0 is PlayState.STATE_IDLE, and playable is set to true.
        this.playState = 0;
        this.bufferCount = 0;
        this.seekPosition = 0;
        this.fullScreen = false;
        this.playable = true;
        this.errorCode = 0;
        this.errorMessage = null;
    }

    //重置计数
    public void resetCounters() {
        this.speed = 1;
        this.retryCount = 0;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // With loggedIn false, playState 1, and benefit and clarity null, the result is 登录状态：否,
        // 播放状态：1, Benefit：null and 播放清晰度：null, each ending in a newline; the error line appears
        // only for a non-empty errorMessage.
        buffer.append("登录状态：").append(loggedIn ? "是" : "否").append("\n");
        if (loggedIn) {
            buffer.append("账户信息：").append(accountInfo).append("\n");
            buffer.append("账户权益：").append(accountRights).append("\n");
        }
        buffer.append("播放状态：").append(playState).append("\n");
        buffer.append("Benefit：").append(benefit).append("\n");
        buffer.append("播放清晰度：").append(clarity).append("\n");
        if (errorMessage != null && !errorMessage.isEmpty()) {
            buffer.append("出错信息：").append(errorMessage).append("\n");
        }
        return buffer.toString();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayState {
        int STATE_IDLE = 0;
        int STATE_PLAYING = 1;
        int STATE_PAUSED = 2;
        int STATE_STOPPED = 3;
        int STATE_COMPLETED = 4;
    }
}
