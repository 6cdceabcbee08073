/*
 * Playback contract implemented by PlayerView: start, stop or play a URL, expose the overlay
 * views, and toggle rewind or fast-forward, where true steps the position and false commits the
 * seek.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.player;

import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressView;

/**
 * @Description: 播放控制器
 */
public interface PlayerControls {

    void startPlayback();

    void stopPlayback();

    void play(String videoUrl);

    View createLoadingView();

    ProgressView getSeekBar();

    View createCoverView();

    void setRewinding(boolean rewinding);

    void setFastForwarding(boolean fastForwarding);

}
