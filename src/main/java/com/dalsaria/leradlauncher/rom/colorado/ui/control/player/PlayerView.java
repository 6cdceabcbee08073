/*
 * Video view on top of HqVideoView that adds optional seek-bar, cover and loading overlays, made
 * by overridable factory methods in initViews during construction. The superclass's changeUiTo
 * callbacks switch the overlays through showLoadingView, showCoverView and showSeekBarOnly, and
 * onPlayerStateChanged forwards playing, paused and completed to a PlayerListener. Progress
 * updates copy the player's position into the seek bar unless seeking is set. Rewind and
 * fast-forward move only the bar, in 15 s steps, and on release seek the player there and resume.
 * The stored videoUrl feeds startPlayback, which becoming visible triggers after 200 ms; hiding
 * stops playback and detaching releases it.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.player;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.hqplayer.constant.HqPlayerState;
import com.dalsaria.hqplayer.view.HqVideoView;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CLoadingLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;

public class PlayerView extends HqVideoView implements PlayerControls {

    public static final String TAG = PlayerView.class.getSimpleName();
    private String videoUrl;

    /**
     * position and duration hold the last values copied from the player in onProgressUpdate.
     */
    private long position;

    private long duration;

    private ProgressView seekBar;
    private View coverView;
    private View loadingView;

    /**
     * True while rewind or fast-forward is held. It stops onProgressUpdate from overwriting the
     * bar that seekRelative moves.
     */
    private boolean seeking;

    /**
     * When true, becoming visible stops playback instead of starting it.
     */
    private boolean controlsPinned = false;


    private PlayerListener listener;


    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public PlayerView(Context context) {
        super(context);
        // initViews runs inside every constructor, so a subclass's factory overrides execute
        // before that subclass's own field initializers and constructor body.
        initViews();
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public long getPositionMs() {
        return getCurrentPosition();
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public long getDurationMs() {
        return getDuration();
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * A null result from a factory is skipped; the base versions all return null. Any view whose
     * layout params are not RelativeLayout.LayoutParams throws RuntimeException. Children are
     * added in the order seek bar, cover, loading, so in default drawing order the loading view
     * draws on top.
     */
    protected void initViews() {
        seekBar = getSeekBar();
        if (seekBar != null) {
            ViewGroup.LayoutParams layoutParams = seekBar.getLayoutParams();
            if (layoutParams == null) {
                // Default bar: full width, 6 units scaled by ResourceUtil.scaleY, pinned to the
                // bottom. It stays INVISIBLE until showSeekBarOnly shows it.
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtil.scaleY(6));
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                seekBar.setVisibility(View.INVISIBLE);
                addView(seekBar, layoutParams);
            } else {
                throw new RuntimeException("not support this layoutparams type " + layoutParams);
            }
        }

        coverView = createCoverView();
        if (coverView != null) {
            ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                addView(coverView, layoutParams);
                // Added as GONE; the paused state and showCoverView reveal it.
                coverView.setVisibility(View.GONE);
            } else {
                throw new RuntimeException("not support this layoutparams type " + layoutParams);
            }
        }

        loadingView = createLoadingView();
        if (loadingView != null) {
            ViewGroup.LayoutParams layoutParams = loadingView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                addView(loadingView, layoutParams);
                loadingView.setVisibility(View.GONE);
            } else {
                throw new RuntimeException("not support this layoutparams type " + layoutParams);
            }
        }
    }

    public boolean isControlsPinned() {
        return controlsPinned;
    }

    public interface PlayerListener {
        void onCompleted();

        void onPreparing();

        void onPlaying();

        void onPaused();
    }

    @Override
    public View createCoverView() {
        return null;
    }

    @Override
    public CLoadingLayout createLoadingView() {
        return null;
    }

    @Override
    public ProgressView getSeekBar() {
        return null;
    }

    public boolean isCoverEnabled() {
        return true;
    }

    public void setControlsPinned(boolean controlsPinned) {
        this.controlsPinned = controlsPinned;
    }

    @Override
    public void onPlayerStateChanged(HqPlayerState playerState) {
        super.onPlayerStateChanged(playerState);
        // Runs after the superclass has handled the state. Only playing-clear, paused and
        // completed reach the listener, and paused also shows the cover when it is enabled. Other
        // states change nothing here.
        switch (playerState) {
            case PLAYER_STATE_PLAYING_CLEAR: {
                if (listener != null) {
                    listener.onPlaying();
                }
            }
            break;
            case PLAYER_STATE_PAUSED: {
                if (coverView != null && isCoverEnabled()) {
                    coverView.setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onPaused();
                }

            }
            break;
            case PLAYER_STATE_COMPLETED: {
                if (listener != null) {
                    listener.onCompleted();
                }
            }
            break;
        }
    }

    /**
     * An enabled cover is left as it is, so a visible cover can stay under the spinner; a disabled
     * cover is hidden.
     */
    private void showLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (coverView != null) {
            if (!isCoverEnabled()) {
                coverView.setVisibility(View.GONE);
            }
        }
    }

    private void showCoverView() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (coverView != null && isCoverEnabled()) {
            coverView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the bar through getSeekBar() rather than the field, so a subclass's bar is used. In
     * the base class getSeekBar() returns null, so this step is skipped.
     */
    private void showSeekBarOnly() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (coverView != null && isCoverEnabled()) {
            coverView.setVisibility(View.GONE);
        }
        if (getSeekBar() != null && getSeekBar().getVisibility() != View.VISIBLE) {
            getSeekBar().setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getFullscreenLayoutId() {
        return 0;
    }

    @Override
    protected int getHalfScreenLayoutId() {
        return 0;
    }

    @Override
    protected void onProgressUpdate(int i) {
        // Skipped when there is no bar or while seeking. setMax runs before setProgress so the
        // range matches the new duration first: at 30000 of 120000 ms the bar shows a quarter. The
        // int argument is not used.
        if (seekBar != null) {
            if (!seeking) {
                position = getCurrentPosition();
                duration = getDuration();
                seekBar.setMax(duration);
                seekBar.setProgress(position);
            }
        }
    }

    @Override
    protected void changeUiToFullscreenPlayingShow() {

    }

    @Override
    protected void changeUiToFullscreenCompleted() {

    }

    /**
     * Preparing and seeking-show states show the loading view. Seeking-clear and playing-clear
     * show only the seek bar, paused shows the cover, and the empty callbacks leave the overlays
     * unchanged.
     */
    @Override
    protected void changeUiToFullscreenPreparing() {
        Log.d(TAG, "changeUiToFullscreenPreparing");
        showLoadingView();
    }

    @Override
    protected void changeUiToFullscreenSeekingClear() {
        Log.d(TAG, "changeUiToFullscreenSeekingClear");
        showSeekBarOnly();
    }

    @Override
    protected void changeUiToFullscreenSeekingShow() {
        Log.d(TAG, "changeUiToFullscreenSeekingShow");
        showLoadingView();
    }

    @Override
    protected void changeUiToFullscreenPaused() {
        Log.d(TAG, "changeUiToFullscreenPaused");
        showCoverView();
    }

    @Override
    protected void changeUiToFullscreenPlayingClear() {
        showSeekBarOnly();
    }

    @Override
    protected void changeUiToHalfScreenPaused() {
        Log.d(TAG, "changeUiToHalfScreenPaused");
        showCoverView();
    }

    @Override
    protected void changeUiToHalfScreenPlayingClear() {
        showSeekBarOnly();
    }

    @Override
    protected void changeUiToHalfScreenPlayingShow() {

    }

    @Override
    protected void changeUiToHalfScreenCompleted() {

    }

    @Override
    protected void changeUiToHalfScreenPreparing() {
        Log.d(TAG, "changeUiToHalfScreenPreparing");
        showLoadingView();

    }

    @Override
    protected void changeUiToHalfScreenSeekingClear() {
        Log.d(TAG, "changeUiToHalfScreenSeekingClear");
        showSeekBarOnly();
    }

    @Override
    protected void changeUiToHalfScreenSeekingShow() {
        Log.d(TAG, "changeUiToHalfScreenSeekingShow");
        showLoadingView();
    }

    @Override
    public void startPlayback() {
        // Does nothing until a URL has arrived through setVideoUrl, startPlay or play. Otherwise
        // the superclass resumes that URL.
        if (videoUrl == null) {
            return;
        }
        super.resumePlay(videoUrl);
    }

    /**
     * Remembers url for startPlayback, whether play or a caller (the short-video list) starts it.
     */
    @Override
    public void startPlay(String url) {
        this.videoUrl = url;
        super.startPlay(url);
    }

    @Override
    public void play(String videoUrl) {
        // When offline, the call returns without releasing the current video or storing the URL.
        // Online, release runs first, then startPlay, which stores the URL again.
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            return;
        }
        release();
        this.videoUrl = videoUrl;
        startPlay(videoUrl);
    }


    @Override
    public void release() {
        super.release();
    }


    @Override
    public void stopPlayback() {
        super.stopPlayback();
    }

    @Override
    public void setRewinding(boolean rewinding) {
        // Each true call moves the bar back 15000 ms once, so repeated calls step further. False
        // clears seeking first and then commits the seek. For example, a bar at 10000 rewinds to
        // 0, clamped from -5000.
        this.seeking = rewinding;
        if (rewinding) {
            seekRelative(-15000);
        } else {
            seekToSeekBar();
        }
    }

    @Override
    public void setFastForwarding(boolean fastForwarding) {
        // Mirror of setRewinding: a bar at 50000 of 60000 fast-forwards to 60000, clamped from
        // 65000. Releasing then seeks to 57000.
        this.seeking = fastForwarding;
        if (fastForwarding) {
            seekRelative(15000);
        } else {
            seekToSeekBar();
        }
    }

    // 快进/快退结束后按进度条位置跳转并继续播放
    private void seekToSeekBar() {
        if (isSeekUnavailable()) {
            return;
        }
        long currentProgress = seekBar.getProgress();
        long duration = seekBar.getMax();
        // A bar at or past its max is pulled back 3000 ms, so 60000 of 60000 seeks to 57000 rather
        // than to the end. startPlayback follows the seek and is skipped along with it when
        // seeking is unavailable.
        if (currentProgress >= duration) {
            currentProgress = duration - 3000;
        }

        seekTo(currentProgress);
        startPlayback();
        String logInfo = "currentProgress:" + currentProgress + ":duration:" + getDuration();
    }

    private boolean isSeekUnavailable() {
        // The null check must come first, because isInvalidPosition reads seekBar.getMax().
        return seekBar == null || isInvalidPosition(getCurrentPosition(), getDuration());
    }

    private boolean isInvalidPosition(long currentProgress, long duration) {
        // Also invalid when the bar's max differs from the player's duration, that is, before
        // onProgressUpdate has synced the bar to this video.
        return currentProgress < 0 || duration <= 0 || currentProgress > duration || duration != seekBar.getMax();
    }

    private void seekRelative(int deltaMs) {
        if (isSeekUnavailable()) {
            return;
        }
        // Only the bar moves here; the player keeps its position until seekToSeekBar.
        long currentProgress = seekBar.getProgress() + deltaMs;
        long duration = seekBar.getMax();
        if (currentProgress > duration) {
            currentProgress = duration;
        } else if (currentProgress < 0) {
            currentProgress = 0;
        }
        seekBar.setProgress(currentProgress);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The call may come from a change on this view or on an ancestor. The delayed check reads
        // only this view's own visibility.
        if (visibility == VISIBLE) {
            if (controlsPinned) {
                stopPlayback();
            } else {
                // Waits 200 ms and checks visibility and attachment again, so neither a brief
                // show-then-hide nor a detach (which released the player) starts playback.
                postDelayed(() -> {
                    if (getVisibility() == VISIBLE && isAttachedToWindow()) {
                        startPlayback();
                    }
                }, 200);
            }
        } else {
            // The check names INVISIBLE and GONE, which together with VISIBLE cover every
            // visibility value, so every hide stops playback.
            if (visibility == INVISIBLE || visibility == GONE) {
                stopPlayback();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view releases the player. Since videoUrl is kept, a later startPlayback can
        // still use it.
        release();
    }

}
