/*
 * Video surface built on CoverPlayer that stays invisible until playback really starts, then fades
 * in over ANIMATION_DURATION milliseconds and reports onStarted once. It listens to its own player
 * events, forwards completion only after a start, and tells its PlaybackListener when it is
 * detached from the window. fadeOutAndRemove is the exit path: it fades to transparent, releases
 * the player and removes the view from its parent, and that removal triggers the detach callback.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base.video.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.ProgressView;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.player.CoverPlayer;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.player.PlayerView;

public class PlayVideoView extends CoverPlayer
        implements PlayerView.PlayerListener {

    public static final int ANIMATION_DURATION = 500;

    private ProgressView loadingIndicator;

    private boolean hasStarted;
    private PlaybackListener playbackListener;

    public PlayVideoView(Context context) {
        super(context);

        seekToSeekBar();
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        seekToSeekBar();
    }

    public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        seekToSeekBar();
    }

    private void seekToSeekBar() {
        // This class does not implement PlaybackListener, so the call resolves to the inherited
        // overload taking PlayerView.PlayerListener; it routes player events to onPlaying and
        // onCompleted here.
        setListener(this);

        // Starts fully transparent, so nothing of the player shows before the first onPlaying
        // fade-in.
        setAlpha(0f);
    }

    @Override
    public void onPreparing() {
    }

    @Override
    public void onCompleted() {
        Log.d(PlayerView.TAG, "onVideoCompleted");

        // A completion that arrives without a prior onPlaying is not forwarded.
        if (playbackListener != null && hasStarted) {
            playbackListener.onCompleted();
        }
    }

    @Override
    public void onPlaying() {
        Log.d(PlayerView.TAG, "onVideoPlaying");

        // hasStarted makes the fade and onStarted happen once per attachment; onDetachedFromWindow
        // clears it, so a view that is added again fades in anew.
        if (!hasStarted) {

            ObjectAnimator
                    .ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 0f, 1f))
                    .setDuration(ANIMATION_DURATION)
                    .start();
            hasStarted = true;

            if (playbackListener != null) playbackListener.onStarted();
        }
    }

    @Override
    public void onPaused() {
    }

    public void fadeOutAndRemove() {
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // Release and removal happen only while the view still has a ViewGroup parent. The
                // removal calls onDetachedFromWindow, which is how the owner learns the fade has
                // finished.
                if (getParent() instanceof ViewGroup) {
                    release();
                    ((ViewGroup) getParent()).removeView(PlayVideoView.this);
                }
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        objectAnimator
                .setDuration(ANIMATION_DURATION)
                .start();
    }

    public void setListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    @Override
    public ProgressView getSeekBar() {
        // Created on first request with a range of 0 to 100 starting at 0, then reused.
        if (loadingIndicator == null) {
            loadingIndicator = new ProgressView(getContext());
            loadingIndicator.setMax(100L);
            loadingIndicator.setProgress(0L);
        }
        return loadingIndicator;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hasStarted = false;

        if (playbackListener != null) playbackListener.onDetached();
    }

    public interface PlaybackListener {
        void onCompleted();

        void onDetached();

        void onStarted();
    }
}
