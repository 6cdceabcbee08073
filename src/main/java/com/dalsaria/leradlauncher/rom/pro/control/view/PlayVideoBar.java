/*
 * Video playback bar with a control button, a progress bar and elapsed and total time labels,
 * inflated from a layout in the constructor. The time setters push values into the progress bar
 * and refresh the formatted labels, while the getters read back from the bar. Showing fades alpha
 * up over 500 ms. Hiding keeps the view visible through a 500 ms fade-out, and this object, as the
 * animation callback, sets the final visibility in onEnd.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.DurationFormat;
import com.dalsaria.leradlauncher.rom.animation.AnimatorManager;
import com.dalsaria.leradlauncher.rom.animation.PropertyAnimator;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayVideoBar extends XFrameLayout implements PropertyAnimator.Callback2 {

    private static final int DEFAULT_BOTTOM_MARGIN = 60;
    private static final int DEFAULT_GON_HEIGHT = 150;

    private int gonHeight = DEFAULT_GON_HEIGHT;
    private long spendTime = 0;
    private long totalTime = 0;

    private XImageView controlButton;
    private XTextView spendTimeView;
    private XTextView totalTimeView;

    private PlayProgressBar progressBar;

    private int statusCode = PlayControlState.STATE_NORMAL;

    private boolean progressEnabled;
    private int bottomMargin;

    /**
     * The visibility last requested through setVisibility (true for VISIBLE, false for anything
     * else), read by onEnd when a fade finishes.
     */
    private boolean visibleState;

    private void updateControlMargins() {
        applyBottomMargin(controlButton, controlButton.getGonHeight());
        applyBottomMargin(progressBar, progressBar.getThumbSize());
    }

    private void updateSpendTimeText() {
        spendTimeView.setText(DurationFormat.formatDuration(spendTime));
    }

    private void updateTotalTimeText() {
        totalTimeView.setText(DurationFormat.formatDuration(totalTime));
    }

    private void init() {

        bottomMargin = Axis.scaleY(DEFAULT_BOTTOM_MARGIN);
        // Lets children draw outside the bar's bounds.
        setClipChildren(false);
        setGonHeight(gonHeight);


        //inflate
        inflate(getContext(), R.layout.view_play_video_bar, this);

        View container = getRootView();

        progressBar = (PlayProgressBar) container.findViewById(R.id.play_progress_bar);
        controlButton = (XImageView) container.findViewById(R.id.play_progress_control_btn);
        spendTimeView = (XTextView) container.findViewById(R.id.play_progress_spend_time);
        totalTimeView = (XTextView) container.findViewById(R.id.play_progress_total_time);

        visibleState = getVisibility() == VISIBLE;

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEnd() {
        // Applies the latest requested state when a fade ends, so a show issued during a fade-out
        // keeps the bar visible; any hide ends as GONE, even when INVISIBLE was asked for.
        if (!visibleState)
            super.setVisibility(GONE);
        else
            super.setVisibility(VISIBLE);
    }

    /**
     * Reads the progress bar rather than the stored spendTime field, so it returns whatever the
     * bar currently holds.
     */
    public long getSpendTime() {
        return progressBar.getProgress();
    }

    public long getTotalTime() {
        return progressBar.getMax();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setSpendTime(long spendTime) {
        this.spendTime = spendTime;
        progressBar.setProgress(this.spendTime);
        updateSpendTimeText();
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        progressBar.setMax(this.totalTime);
        updateTotalTimeText();
    }

    public void setBackgroundRes(@DrawableRes int resource) {
        setBackgroundResource(resource);
    }

    /**
     * The raw code is stored as given; any code other than STATE_SELECTED leaves the button
     * unselected.
     */
    public void setControlState(@PlayControlState int statusCode) {
        this.statusCode = statusCode;
        switch (statusCode) {

            case PlayControlState.STATE_NORMAL:
                controlButton.setSelected(false);
                break;

            case PlayControlState.STATE_SELECTED:
                controlButton.setSelected(true);
                break;

            default:
                controlButton.setSelected(false);
                break;

        }
    }

    public void setDefaultHeight(int height) {
        this.gonHeight = height;
    }

    /**
     * Sets visibility at once, skipping the fade and leaving visibleState untouched, so a fade
     * still running can override it in onEnd.
     */
    public void forceVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setProgressEnabled(boolean enabled) {
        this.progressEnabled = enabled;
        progressBar.setBubbleVisible(progressEnabled);
    }

    @Override
    public void setVisibility(int visibility) {

        // Repeated calls with the current visibility do nothing, unless a fade-out is still pending.
        if (getVisibility() == visibility && (visibility != VISIBLE || visibleState))
            return;

        if (visibility == VISIBLE) {
            visibleState = true;
            // Fetches a PropertyAnimator for this view from AnimatorManager, with this bar as
            // callback so onEnd runs when it finishes.
            final PropertyAnimator animator = AnimatorManager.getInstance().get(this);
            animator.setDuration(500)
                    .alpha(0, 1)
                    .setCallback(this)
                    .start();
            super.setVisibility(VISIBLE);
        } else {
            visibleState = false;
            // The view must stay VISIBLE for the fade-out to show; onEnd switches it to GONE
            // afterwards.
            super.setVisibility(VISIBLE);
            final PropertyAnimator animator = AnimatorManager.getInstance().get(this);
            animator.setDuration(500)
                    .alpha(1, 0)
                    .setCallback(this)
                    .start();
        }
    }

    private void applyBottomMargin(com.dalsaria.gonzalez.GonView gonView, int height) {
        // Example: if bottomMargin scales to 60 and the child is 40 tall, the margin is 60 - 20 =
        // 40, which puts a bottom-aligned child's middle 60 above the bottom edge.
        int margin = bottomMargin - height / 2;
        gonView.setGonMarginBottom(margin);
    }


    public PlayVideoBar(Context context) {
        super(context);
        init();
    }

    public PlayVideoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayVideoBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Source-only annotation marking the int codes that setControlState accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayControlState {
        int STATE_NORMAL = 1;
        int STATE_SELECTED = 2;
    }
}
