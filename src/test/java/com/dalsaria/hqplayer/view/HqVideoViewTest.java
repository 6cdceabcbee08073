package com.dalsaria.hqplayer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.player.HqStatefulPlayer;
import com.dalsaria.hqplayer.player.Player2;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HqVideoViewTest {

    private static final String URL = "http://127.0.0.1/video.mp4";

    @Test
    public void playPauseResumeAndSeekMoveTheStateThroughTheExoAdapter() {
        RecordingView view = new RecordingView();

        view.startPlay(URL);
        idle();
        view.stopPlayback();
        view.resumePlay(URL);
        assertEquals(Arrays.asList("preparing", "playingClear", "paused", "playingClear"), view.hooks);

        view.hooks.clear();
        view.seekTo(5000);
        assertEquals(Arrays.asList("seekingClear", "seekingShow"), view.hooks);
        idle();
        assertEquals("playingClear", view.hooks.get(2));
        assertEquals(5000, view.getCurrentPosition(), 1000);
    }

    @Test
    public void releasedViewStartsAnewOnResume() {
        RecordingView view = new RecordingView();
        view.startPlay(URL);
        idle();
        view.release();
        view.hooks.clear();

        view.resumePlay(URL);
        idle();
        assertEquals(Arrays.asList("preparing", "playingClear"), view.hooks);
        assertEquals(0, view.getCurrentPosition(), 1000);
    }

    @Test
    public void callersCompletionListenerRunsAndTheEndedClipIsReportedCompleted() throws IOException {
        SimpleExoPlayer.clipLengthMs = 1000;
        HqStatefulPlayer player = new HqStatefulPlayer(RuntimeEnvironment.getApplication());
        List<HqPlayerState> states = new ArrayList<>();
        List<Player2> completed = new ArrayList<>();
        player.setPlayerCallback(states::add);
        player.setCompletionListener(completed::add);

        player.setDataSource(URL);
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, completed.size());
        assertEquals(HqPlayerState.PLAYER_STATE_COMPLETED, player.getState());
        assertEquals(HqPlayerState.PLAYER_STATE_COMPLETED, states.get(states.size() - 1));
    }

    @After
    public void endlessClips() {
        SimpleExoPlayer.clipLengthMs = C.TIME_UNSET;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final class RecordingView extends HqVideoView {
        final List<String> hooks = new ArrayList<>();

        RecordingView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override protected int getFullscreenLayoutId() { return 0; }
        @Override protected int getHalfScreenLayoutId() { return 0; }
        @Override protected void onProgressUpdate(int percent) { }
        @Override protected void changeUiToFullscreenPlayingShow() { hooks.add("full"); }
        @Override protected void changeUiToFullscreenPlayingClear() { hooks.add("full"); }
        @Override protected void changeUiToFullscreenPreparing() { hooks.add("full"); }
        @Override protected void changeUiToFullscreenSeekingShow() { hooks.add("full"); }
        @Override protected void changeUiToFullscreenSeekingClear() { hooks.add("full"); }
        @Override protected void changeUiToFullscreenPaused() { hooks.add("full"); }
        @Override protected void changeUiToFullscreenCompleted() { hooks.add("full"); }
        @Override protected void changeUiToHalfScreenPlayingShow() { hooks.add("playingShow"); }
        @Override protected void changeUiToHalfScreenPlayingClear() { hooks.add("playingClear"); }
        @Override protected void changeUiToHalfScreenPreparing() { hooks.add("preparing"); }
        @Override protected void changeUiToHalfScreenSeekingShow() { hooks.add("seekingShow"); }
        @Override protected void changeUiToHalfScreenSeekingClear() { hooks.add("seekingClear"); }
        @Override protected void changeUiToHalfScreenPaused() { hooks.add("paused"); }
        @Override protected void changeUiToHalfScreenCompleted() { hooks.add("completed"); }
    }
}
