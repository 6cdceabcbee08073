package com.dalsaria.hqplayer.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import com.dalsaria.hqplayer.callback.PlayerCallback;
import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.player.HqStatefulPlayer;
import com.dalsaria.hqplayer.player.StatefulPlayer;

import java.io.IOException;

/**
 * Video view over a StatefulPlayer: renders to a TextureView, turns each player state into the
 * subclass's half-screen or fullscreen UI hook, and reports progress while playing.
 */
public abstract class HqVideoView extends RelativeLayout implements PlayerCallback {

    private static final int PROGRESS_INTERVAL_MS = 500;

    private final StatefulPlayer player;
    private Surface surface;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            long duration = getDuration();
            onProgressUpdate(duration > 0 ? (int) (getCurrentPosition() * 100 / duration) : 0);
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public HqVideoView(Context context) {
        this(context, null);
    }

    public HqVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HqVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        player = new HqStatefulPlayer(context);
        player.setPlayerCallback(this);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                player.setSurface(null);
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int layoutId = getHalfScreenLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
    }

    /**
     * Plays url from the start, dropping whatever played before.
     */
    public void startPlay(String url) {
        player.reset();
        player.setSurface(surface);
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            player.notifyError(e);
            return;
        }
        player.prepareAsync();
    }

    /**
     * Continues url where it was paused; any other url, or one that ended or failed, starts anew.
     */
    public void resumePlay(String url) {
        HqPlayerState state = player.getState();
        if (url.equals(player.getDataSource())) {
            if (state == HqPlayerState.PLAYER_STATE_PAUSED) {
                player.start();
                return;
            }
            if (state != HqPlayerState.PLAYER_STATE_NORMAL && state != HqPlayerState.PLAYER_STATE_COMPLETED
                    && state != HqPlayerState.PLAYER_STATE_ERROR) {
                return;
            }
        }
        startPlay(url);
    }

    /**
     * Pauses playback, keeping the position for resumePlay.
     */
    public void stopPlayback() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        removeCallbacks(progressTask);
        player.release();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    /**
     * True while the view covers its whole window.
     */
    protected boolean isFullscreen() {
        return getWidth() > 0 && getWidth() >= getRootView().getWidth() && getHeight() >= getRootView().getHeight();
    }

    @Override
    public void onPlayerStateChanged(HqPlayerState playerState) {
        removeCallbacks(progressTask);
        boolean fullscreen = isFullscreen();
        switch (playerState) {
            case PLAYER_STATE_PREPARING:
                if (fullscreen) changeUiToFullscreenPreparing(); else changeUiToHalfScreenPreparing();
                break;
            case PLAYER_STATE_PLAYING_SHOW:
                if (fullscreen) changeUiToFullscreenPlayingShow(); else changeUiToHalfScreenPlayingShow();
                post(progressTask);
                break;
            case PLAYER_STATE_PLAYING_CLEAR:
                if (fullscreen) changeUiToFullscreenPlayingClear(); else changeUiToHalfScreenPlayingClear();
                post(progressTask);
                break;
            case PLAYER_STATE_SEEKING_SHOW:
                if (fullscreen) changeUiToFullscreenSeekingShow(); else changeUiToHalfScreenSeekingShow();
                break;
            case PLAYER_STATE_SEEKING_CLEAR:
                if (fullscreen) changeUiToFullscreenSeekingClear(); else changeUiToHalfScreenSeekingClear();
                break;
            case PLAYER_STATE_PAUSED:
                if (fullscreen) changeUiToFullscreenPaused(); else changeUiToHalfScreenPaused();
                break;
            case PLAYER_STATE_COMPLETED:
                if (fullscreen) changeUiToFullscreenCompleted(); else changeUiToHalfScreenCompleted();
                break;
            default:
                break;
        }
    }

    protected abstract int getFullscreenLayoutId();

    protected abstract int getHalfScreenLayoutId();

    /**
     * Called every half second while playing with the played share in percent (0 while the
     * duration is unknown).
     */
    protected abstract void onProgressUpdate(int percent);

    protected abstract void changeUiToFullscreenPlayingShow();

    protected abstract void changeUiToFullscreenPlayingClear();

    protected abstract void changeUiToFullscreenPreparing();

    protected abstract void changeUiToFullscreenSeekingShow();

    protected abstract void changeUiToFullscreenSeekingClear();

    protected abstract void changeUiToFullscreenPaused();

    protected abstract void changeUiToFullscreenCompleted();

    protected abstract void changeUiToHalfScreenPlayingShow();

    protected abstract void changeUiToHalfScreenPlayingClear();

    protected abstract void changeUiToHalfScreenPreparing();

    protected abstract void changeUiToHalfScreenSeekingShow();

    protected abstract void changeUiToHalfScreenSeekingClear();

    protected abstract void changeUiToHalfScreenPaused();

    protected abstract void changeUiToHalfScreenCompleted();
}
