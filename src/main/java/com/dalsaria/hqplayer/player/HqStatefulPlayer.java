package com.dalsaria.hqplayer.player;

import android.content.Context;
import android.view.Surface;

import com.dalsaria.hqplayer.HqPlayerConfig;
import com.dalsaria.hqplayer.callback.PlayerCallback;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.constant.HqPlayerType;
import com.dalsaria.hqplayer.exoplayer.ExoPlayerAdapter;
import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.FirstFrameListener;
import com.dalsaria.hqplayer.listener.InfoListener;
import com.dalsaria.hqplayer.listener.PreparedListener;

import java.io.IOException;

/**
 * Wraps the first configured player type and turns its listener events into HqPlayerState
 * changes reported to the PlayerCallback.
 */
public class HqStatefulPlayer implements StatefulPlayer {

    private static final int MEDIA_INFO_BUFFERING_START = 701;
    private static final int MEDIA_INFO_BUFFERING_END = 702;

    private final HqPlayerType playerType;
    private final Player2 player;
    private HqPlayerState state = HqPlayerState.PLAYER_STATE_NORMAL;
    private PlayerCallback playerCallback;
    // The caller's listeners, called after the state is recorded
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    private FirstFrameListener firstFrameListener;
    private InfoListener infoListener;

    public HqStatefulPlayer(Context context) {
        playerType = HqPlayerConfig.getInstance().getPlayerTypes()[0];
        player = new ExoPlayerAdapter(context);
        player.setFirstFrameListener(() -> {
            setState(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
            if (firstFrameListener != null) {
                firstFrameListener.onRenderedFirstFrame();
            }
        });
        player.setInfoListener((p, what) -> {
            // Buffering while preparing stays PREPARING; later buffering (a seek, a stall) shows loading.
            if (what == MEDIA_INFO_BUFFERING_START && state != HqPlayerState.PLAYER_STATE_PREPARING) {
                setState(HqPlayerState.PLAYER_STATE_SEEKING_SHOW);
            } else if (what == MEDIA_INFO_BUFFERING_END && state != HqPlayerState.PLAYER_STATE_PREPARING) {
                setState(p.isPlaying() ? HqPlayerState.PLAYER_STATE_PLAYING_CLEAR : HqPlayerState.PLAYER_STATE_PAUSED);
            }
            if (infoListener != null) {
                infoListener.onInfo(p, what);
            }
        });
        player.setCompletionListener(p -> {
            setState(HqPlayerState.PLAYER_STATE_COMPLETED);
            if (completionListener != null) {
                completionListener.onCompletion(p);
            }
        });
        player.setErrorListener(t -> {
            notifyError(t);
            if (errorListener != null) {
                errorListener.onError(t);
            }
        });
    }

    @Override
    public HqPlayerState getState() {
        return state;
    }

    @Override
    public void setPlayerCallback(PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    @Override
    public void setState(HqPlayerState hqPlayerState) {
        if (state == hqPlayerState) {
            return;
        }
        state = hqPlayerState;
        if (playerCallback != null) {
            playerCallback.onPlayerStateChanged(hqPlayerState);
        }
    }

    @Override
    public void notifyError(Throwable t) {
        setState(HqPlayerState.PLAYER_STATE_ERROR);
    }

    @Override
    public void clearState() {
        setState(HqPlayerState.PLAYER_STATE_NORMAL);
    }

    @Override
    public HqPlayerType getPlayerType() {
        return playerType;
    }

    @Override
    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void setPreparedListener(PreparedListener preparedListener) {
        player.setPreparedListener(preparedListener);
    }

    @Override
    public void setFirstFrameListener(FirstFrameListener frameListener) {
        this.firstFrameListener = frameListener;
    }

    @Override
    public void setInfoListener(InfoListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public String getDataSource() {
        return player.getDataSource();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void pause() {
        player.pause();
        setState(HqPlayerState.PLAYER_STATE_PAUSED);
    }

    @Override
    public void prepareAsync() {
        setState(HqPlayerState.PLAYER_STATE_PREPARING);
        player.prepareAsync();
    }

    @Override
    public void release() {
        player.release();
        clearState();
    }

    @Override
    public void reset() {
        player.reset();
        clearState();
    }

    @Override
    public void seekTo(long position) {
        setState(HqPlayerState.PLAYER_STATE_SEEKING_CLEAR);
        player.seekTo(position);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
    }

    @Override
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    @Override
    public void start() {
        player.start();
        setState(HqPlayerState.PLAYER_STATE_PLAYING_CLEAR);
    }

    @Override
    public void stop() {
        player.stop();
        clearState();
    }
}
