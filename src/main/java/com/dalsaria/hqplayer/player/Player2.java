/*
 * Playback contract that callers drive without knowing the engine behind it. It offers listener
 * setters, getters for position, duration, video size and playing state, and transport controls.
 * In the ExoPlayer adapter, setDataSource must come before prepareAsync, because prepareAsync
 * reads the stored source.
 */
package com.dalsaria.hqplayer.player;

import android.view.Surface;

import com.dalsaria.hqplayer.listener.CompletionListener;
import com.dalsaria.hqplayer.listener.ErrorListener;
import com.dalsaria.hqplayer.listener.FirstFrameListener;
import com.dalsaria.hqplayer.listener.InfoListener;
import com.dalsaria.hqplayer.listener.PreparedListener;

import java.io.IOException;

public interface Player2 {

    void setCompletionListener(CompletionListener completionListener);

    void setErrorListener(ErrorListener errorListener);

    void setPreparedListener(PreparedListener preparedListener);

    void setFirstFrameListener(FirstFrameListener frameListener);

    void setInfoListener(InfoListener infoListener);

    long getCurrentPosition();

    String getDataSource();

    long getDuration();

    int getVideoHeight();

    int getVideoWidth();

    boolean isPlaying();

    void pause();

    void prepareAsync();

    void release();

    void reset();

    void seekTo(long position);

    /**
     * Declared to throw IOException, so callers must handle it even when an implementation only
     * stores the path.
     */
    void setDataSource(String path) throws IOException;

    void setSurface(Surface surface);

    void start();

    void stop();
}
