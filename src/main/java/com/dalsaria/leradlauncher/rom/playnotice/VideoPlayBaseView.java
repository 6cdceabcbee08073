/*
 * Provides the shared frame for a video playback view driven by remote-control keys. Subclasses
 * fill in content through setupContent and override the empty hooks for seeking, confirm, menu,
 * down and click, while onKey routes each key event to those hooks and then to an optional
 * KeyCallback. Helper methods add and toggle overlay children on top of the content: a tip text, a
 * loading animation, a bottom control bar with a thin progress strip, and a VipNoticeView.
 * setPageState switches the view between active and inactive, moving focus and showing or hiding
 * the notice. The add helpers must run before the matching show, hide and refresh calls, which use
 * the fields they set.
 */
package com.dalsaria.leradlauncher.rom.playnotice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseView;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.PlayVideoBar;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

/**
 * 视频播放基础视图
 */
public abstract class VideoPlayBaseView extends BaseView implements View.OnKeyListener, View.OnClickListener {

    public static final String TAG = VideoPlayBaseView.class.getSimpleName();

    protected XTextView tipText;
    private XImageView loadingView;
    protected PlayVideoBar controlBar;
    protected XFocusItemLayout progressBar;
    protected VipNoticeView noticeView;
    /**
     * True only while the latest setPageState value was 2; it decides focusability and whether the
     * notice may be shown.
     */
    protected boolean active;
    private KeyCallback keyCallback;
    /**
     * View that gets focus back when the page turns inactive; it is cleared after one use.
     */
    private View lastFocusedPlayView;

    public VideoPlayBaseView(Context context) {
        super(context);
        initState();
    }

    public VideoPlayBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initState();
    }

    public VideoPlayBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    public abstract void setupContent();

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v == this) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (event.getRepeatCount() != 0 || !canSeekBackward()) {
                        seek(false);
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (event.getRepeatCount() != 0 || !canSeekForward()) {
                        seek(true);
                    }
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onSeekEnd();
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getRepeatCount() == 0) {
                onDownPressed();
            } else if (KeyUtils.isConfirmKey(keyCode)) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onConfirmPressed();
                    if (keyCallback != null) {
                        return keyCallback.onOkConfirmed();
                    }
                }
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    return onMenuPressed();
                }
            }
        }
        return keyCallback != null && keyCallback.onKeyReceived(v, keyCode, event);
    }

    protected void onConfirmPressed() {
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    /**
     * By default the menu release is reported as handled.
     */
    protected boolean onMenuPressed() {
        return true;
    }

    protected void resetPlayState() {
    }

    public boolean isPlaybackLocked() {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    protected void onViewClicked(View v) {
    }

    protected boolean canSeekBackward() {
        return false;
    }

    protected boolean canSeekForward() {
        return false;
    }

    protected void onSeekEnd() {
    }

    /**
     * The notice starts hidden through setVisibilityRaw, which skips the fade. Its 50-pixel scaled
     * margins match the default position that refreshNotice restores.
     */
    protected void addNoticeView() {
        noticeView = new VipNoticeView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        lp.topMargin = Axis.scaleY(50);
        lp.rightMargin = Axis.scaleX(50);
        noticeView.setVisibilityRaw(GONE);
        addView(noticeView, lp);
    }

    protected void addTipView() {
        tipText = new XTextView(getContext());
        tipText.setGonTextSize(36);
        tipText.setGravity(Gravity.CENTER);
        tipText.setTextColor(Color.WHITE);
        tipText.setVisibility(GONE);
        // The tip box has a fixed scaled size of 500 by 100 and stays GONE until showTip makes it
        // visible.
        addView(tipText, new FrameLayout.LayoutParams(Axis.scaleX(500), Axis.scaleY(100)));
        // The params are read back after addView so that centering can be set on the FrameLayout
        // params the container holds.
        FrameLayout.LayoutParams tlp = (FrameLayout.LayoutParams) tipText.getLayoutParams();
        tlp.gravity = Gravity.CENTER;
        tipText.setLayoutParams(tlp);
    }

    /**
     * Both bars are anchored to the bottom edge at full width. The control bar starts hidden with
     * its progress disabled, and the progress strip is 5 scaled pixels high and also starts
     * hidden.
     */
    protected void addControls() {
        controlBar = new PlayVideoBar(getContext());
        controlBar.setProgressEnabled(false);
        addView(controlBar);
        controlBar.forceVisibility(GONE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) controlBar.getLayoutParams();
        lp.gravity = Gravity.BOTTOM;
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        controlBar.setLayoutParams(lp);
        progressBar = new XFocusItemLayout(getContext(), R.drawable.shape_third_video_bottom_bar_background,
                R.drawable.shape_third_video_progress_bar_front_background);
        addView(progressBar);
        progressBar.setVisibility(GONE);
        FrameLayout.LayoutParams plp = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
        plp.gravity = Gravity.BOTTOM;
        plp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        plp.height = Axis.scaleY(5);
        progressBar.setLayoutParams(plp);
    }

    /**
     * The notice counts as showing only while it is visible with one of the three OK or trial
     * types; the member-privilege, 4K and none types never count.
     */
    protected boolean isNoticeShowing() {
        return noticeView != null && noticeView.getVisibility() == VISIBLE
                &&
                (noticeView.getNoticeType() == VipNoticeView.NOTICE_PRESS_OK_MEMBER
                        || noticeView.getNoticeType() == VipNoticeView.NOTICE_TRIAL_VIP
                        || noticeView.getNoticeType() == VipNoticeView.NOTICE_TRIAL_BUY
                );
    }

    /**
     * Goes GONE at once without the fade animation; it requires addNoticeView to have run first.
     */
    protected void hideNoticeQuietly() {
        noticeView.setVisibilityRaw(GONE);
    }

    protected void onActiveChanged(boolean active) {
    }

    /**
     * Fades out through VipNoticeView.setVisibility rather than hiding at once.
     */
    protected void hideNotice() {
        noticeView.setVisibility(GONE);
    }

    /**
     * Runs from every constructor, after the superclass setup.
     */
    protected void initState() {
        setClipChildren(false);
        initBaseState(true);
        configureFocus();
    }

    public void setLastFocusedView(View lastFocusedPlayView) {
        this.lastFocusedPlayView = lastFocusedPlayView;
    }

    /**
     * When run from a constructor, active still holds its default false, so the view starts
     * non-focusable and does not request focus. Key and click listeners are always attached to
     * this view itself.
     */
    protected void configureFocus() {
        setFocusable(active);
        setOnKeyListener(this);
        setOnClickListener(this);
        if (active) {
            requestFocus();
        }
    }

    /**
     * Only state 2 makes the view active; any other value makes it inactive. After focus is
     * updated, subclasses are told through onActiveChanged and the notice is re-evaluated.
     */
    public void setPageState(int state) {
        boolean active = state == 2;
        this.active = active;
        // Focus is handed back before this view drops its focusability, so the saved view receives
        // it. Clearing the reference means focus is restored only once.
        if (!active && lastFocusedPlayView != null) {
            lastFocusedPlayView.requestFocus();
            lastFocusedPlayView = null;
        }
        if (this.active && !isFocusable()) {
            setFocusable(true);
            requestFocus();
        } else if (!this.active && isFocusable()) {
            setFocusable(false);
        }
        onActiveChanged(active);
        refreshNotice();
    }

    /**
     * The notice is shown with a fade only while the view is active and the type is not
     * NOTICE_NONE; otherwise it is hidden at once. The press-OK type sits further in, at scaled
     * 200 by 60, while every other type uses 50 by 50.
     */
    protected void refreshNotice() {
        if (this.active && noticeView.getNoticeType()
                != VipNoticeView.NOTICE_NONE
                ) {
            noticeView.setVisibility(VISIBLE);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) noticeView.getLayoutParams();
            if (noticeView.getNoticeType() == VipNoticeView.NOTICE_PRESS_OK_MEMBER) {
                lp.rightMargin = ResourceUtil.scaleX(200);
                lp.topMargin = ResourceUtil.scaleY(60);
            } else {
                lp.rightMargin = ResourceUtil.scaleX(50);
                lp.topMargin = ResourceUtil.scaleY(50);
            }
            noticeView.setLayoutParams(lp);
        } else {
            hideNoticeQuietly();
        }
    }

    /**
     * Changes the text but then fades the notice out; updateNoticeTypeAndRefresh shows it instead
     * when the page is active.
     */
    protected void updateNoticeType(int noticeType) {
        noticeView.setNoticeType(noticeType);
        hideNotice();
    }

    protected void updateNoticeTypeAndRefresh(int noticeType) {
        noticeView.setNoticeType(noticeType);
        refreshNotice();
    }

    protected void showTip(boolean show, String text) {
        if (show) {
            tipText.setText(text);
            tipText.setVisibility(VISIBLE);
        } else {
            tipText.setVisibility(GONE);
        }
    }

    protected void seek(boolean forward) {
    }

    /**
     * Skips null views and views that already have any parent, including this one, because
     * Android's addView throws for a child that is already attached.
     */
    protected void addViewSafely(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            return;
        }
        addView(view);
    }

    protected void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The image view is created and centered on the first call only, and later calls reuse it.
     */
    protected void showLoading() {
        if (loadingView == null) {
            loadingView = new XImageView(getContext());
            loadingView.setImageResource(R.drawable.loading_animation_whole);
            addView(loadingView, new ViewGroup.LayoutParams(Axis.scaleX(132), Axis.scaleY(132)));
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) loadingView.getLayoutParams();
            lp.gravity = Gravity.CENTER;
            loadingView.setLayoutParams(lp);
        }
        // The resource must yield an AnimationDrawable for this cast to succeed; the animation is
        // restarted on every call.
        AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
        loadingView.setVisibility(VISIBLE);
        drawable.start();
    }

    /**
     * Does nothing if loading was never shown or is already hidden.
     */
    protected void hideLoading() {
        if (loadingView != null) {
            if (loadingView.getVisibility() == VISIBLE) {
                AnimationDrawable drawable = (AnimationDrawable) loadingView.getDrawable();
                drawable.stop();
                loadingView.setVisibility(GONE);
            }
        }
    }

    public void setKeyCallback(KeyCallback keyCallback) {
        this.keyCallback = keyCallback;
    }


    /**
     * Receives key events after this view's own handling; onOkConfirmed's result becomes onKey's
     * return value for a confirm release.
     */
    public interface KeyCallback {

        boolean onKeyReceived(View v, int keyCode, KeyEvent event);

        boolean onOkConfirmed();

    }

    protected boolean onDownPressed() {
        return false;
    }

}
