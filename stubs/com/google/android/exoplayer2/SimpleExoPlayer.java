// Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer2, not served): decodes nothing;
// its playback state, position and listener events move as the calls ask, READY following BUFFERING
// on the main looper; a clip ends (ENDED) after clipLengthMs of playing when a test sets that length.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private int state = Player.STATE_IDLE;
    private boolean playWhenReady;
    private boolean firstFrameRendered;
    private BaseMediaSource mediaSource;
    private Surface surface;
    private long position;
    private long playingSince = -1;
    private final Runnable end = () -> setState(Player.STATE_ENDED);

    /** How long every clip lasts; C.TIME_UNSET (the default) plays without end. A test sets it. */
    public static long clipLengthMs = C.TIME_UNSET;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void prepare(BaseMediaSource mediaSource) {
        this.mediaSource = mediaSource;
        position = 0;
        firstFrameRendered = false;
        buffer();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        position = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        updateClock();
        notifyState();
        renderFirstFrame();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        if (mediaSource == null) {
            return;
        }
        position = Math.max(0, positionMs);
        updateClock();
        buffer();
    }

    public long getCurrentPosition() {
        long now = playingSince < 0 ? position : position + SystemClock.elapsedRealtime() - playingSince;
        return clipLengthMs == C.TIME_UNSET ? now : Math.min(now, clipLengthMs);
    }

    public long getDuration() {
        return mediaSource == null ? C.TIME_UNSET : clipLengthMs;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
    }

    public void clearVideoSurface() {
        surface = null;
    }

    public void stop() {
        position = getCurrentPosition();
        mediaSource = null;
        setState(Player.STATE_IDLE);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        position = getCurrentPosition();
        mediaSource = null;
        state = Player.STATE_IDLE;
        updateClock();
        listeners.clear();
        videoListeners.clear();
    }

    private void buffer() {
        handler.removeCallbacksAndMessages(null);
        setState(Player.STATE_BUFFERING);
        handler.post(() -> {
            if (mediaSource != null) {
                setState(Player.STATE_READY);
                renderFirstFrame();
            }
        });
    }

    private void renderFirstFrame() {
        if (state == Player.STATE_READY && playWhenReady && !firstFrameRendered) {
            firstFrameRendered = true;
            for (VideoListener listener : videoListeners) {
                listener.onRenderedFirstFrame();
            }
        }
    }

    private void setState(int state) {
        position = getCurrentPosition();
        this.state = state;
        updateClock();
        notifyState();
    }

    private void updateClock() {
        playingSince = state == Player.STATE_READY && playWhenReady ? SystemClock.elapsedRealtime() : -1;
        handler.removeCallbacks(end);
        if (playingSince >= 0 && clipLengthMs != C.TIME_UNSET) {
            handler.postDelayed(end, Math.max(0, clipLengthMs - position));
        }
    }

    private void notifyState() {
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
