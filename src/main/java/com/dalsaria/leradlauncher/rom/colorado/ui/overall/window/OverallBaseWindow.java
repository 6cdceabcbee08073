/*
 * Base class for the slide-in overlay panels. It attaches a root view to the system window manager
 * as a full-screen, non-focusable overlay, then animates one inner view in from an edge. After a
 * pause it animates that view back out, removes the window and asks OverallWindowManager for the
 * next panel. Subclasses set the root view, the moving view and the bounds before addToWindow,
 * which does nothing without a root view and a nonzero size. A single ValueAnimator drives both
 * halves. This object listens to its frames to set translation, and to its end to swap a direction
 * such as right for r_right.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.window;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;

public class OverallBaseWindow extends CRelativeLayout implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    protected View rootView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Forward values slide the view in and r_ values slide it out. The default is bottom unless
     * setAnimatorType is called.
     */
    private OverallWindowAnimatorType animatorType = OverallWindowAnimatorType.bottom;
    private ValueAnimator animator;

    /**
     * Screen pixels produced by setBounds. They are used only for the off-screen distances and for
     * the nonzero-size check in addToWindow.
     */
    private int offsetX, offsetY, width, height;
    /**
     * Milliseconds to hold between the slide-in ending and the slide-out starting.
     */
    private int delay = 0;

    private View animationView;

    /**
     * Posts the next animation through this view's handler after delay, so the panel stays still
     * for that long.
     */
    private void scheduleAnimation() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                playAnimation();
            }
        }, delay);
    }

    /**
     * Runs after the slide-out ends or the animator is cancelled. Calling showNext here is what
     * advances the manager's queue; without it, later panels would stay waiting.
     */
    private void dismiss() {
        if (rootView != null) {
            windowManager.removeView(rootView);
        }
        OverallWindowManager.getInstance().showNext();
    }

    /**
     * Returns without animating when the animator or the moving view is missing. In that case no
     * end callback fires, so dismiss is not reached.
     */
    private void playAnimation() {
        if (animator == null || animationView == null) {
            return;
        }
        // Ending a running animation first keeps one translation at a time. Note that end also
        // fires onAnimationEnd.
        if (animator.isRunning()) {
            animator.end();
        }
        // The names are only keys read back in onAnimationUpdate, because the animator has no
        // target object. Example for right: a 1920-wide screen with a scaled offsetX of 1320 moves
        // the view from 600 to 0, and r_right then moves it from 0 to 600.
        PropertyValuesHolder propertyValuesHolder = null;
        switch (animatorType) {
            case left:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("left", -width - offsetX, 0);
                break;
            case top:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("top", -height - offsetY, 0);
                break;
            case right:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("right", ResourceUtil.getScreenWidth() - offsetX, 0);
                break;
            case bottom:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("bottom", ResourceUtil.getScreenHeight() - offsetY, 0);
                break;
            case r_left:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_left", 0, -width - offsetX);
                break;
            case r_top:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_top", 0, -height - offsetY);
                break;
            case r_right:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_right", 0, ResourceUtil.getScreenWidth() - offsetX);
                break;
            case r_bottom:
                propertyValuesHolder = PropertyValuesHolder.ofFloat("r_bottom", 0, ResourceUtil.getScreenHeight() - offsetY);
                break;
        }
        animator.setValues(propertyValuesHolder);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public OverallBaseWindow(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Takes the window manager from the application instance rather than from this view's
        // context.
        windowManager = (WindowManager) RalrerixApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        // The overlay is full-screen and transparent. FLAG_NOT_FOCUSABLE keeps key input going to
        // other windows, and FLAG_NOT_TOUCH_MODAL lets touches outside the window pass to windows
        // behind it.
        layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 0, PixelFormat.TRANSPARENT);
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        layoutParams.gravity = Gravity.NO_GRAVITY;
        layoutParams.x = 0;
        layoutParams.y = 0;
        // One 500 ms animator is reused for both the slide-in and the slide-out, and this view
        // receives its frame and lifecycle callbacks.
        animator = new ValueAnimator();
        animator.addUpdateListener(this);
        animator.setDuration(500);
        animator.addListener(this);
    }

    public void addToWindow() {
        // Needs setRootView, plus setBounds with sizes that scale to nonzero. Otherwise nothing is
        // added, no animation runs and the manager's queue does not advance.
        if (rootView != null && layoutParams != null && windowManager != null && width != 0 && height != 0) {
            windowManager.addView(rootView, layoutParams);
            playAnimation();
        }
    }

    public OverallBaseWindow setAnimationView(View animationView) {
        this.animationView = animationView;
        return this;
    }

    public OverallBaseWindow setRootView(View rootView) {
        this.rootView = rootView;
        // Throws when the root equals the moving view set so far.
        if (this.rootView == animationView) {
            throw new RuntimeException("the rootView  should not be the animationView");
        }
        return this;
    }

    public OverallBaseWindow setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // After sliding in, wait and slide back out; after sliding out, remove the window
        switch (animatorType) {
            case left:
                animatorType = OverallWindowAnimatorType.r_left;
                scheduleAnimation();
                break;
            case top:
                animatorType = OverallWindowAnimatorType.r_top;
                scheduleAnimation();
                break;
            case right:
                animatorType = OverallWindowAnimatorType.r_right;
                scheduleAnimation();
                break;
            case bottom:
                animatorType = OverallWindowAnimatorType.r_bottom;
                scheduleAnimation();
                break;
            // Any r_ type means the slide-out has just finished, so the window is removed.
            default:
                dismiss();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel skips the hold and the exit: the window is removed at once and the next panel
        // is requested.
        dismiss();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A frame can arrive before a moving view is set; it is then ignored.
        if(animationView == null){
            return;
        }
        switch (animatorType) {
            case left:
                // Reads the value under the same key that playAnimation registered. The key
                // matches because animatorType changes only in onAnimationEnd, before the next
                // playAnimation.
                animationView.setTranslationX((Float) animation.getAnimatedValue("left"));
                break;
            case top:
                animationView.setTranslationY((Float) animation.getAnimatedValue("top"));
                break;
            case right:
                animationView.setTranslationX((Float) animation.getAnimatedValue("right"));
                break;
            case bottom:
                animationView.setTranslationY((Float) animation.getAnimatedValue("bottom"));
                break;
            case r_left:
                animationView.setTranslationX((Float) animation.getAnimatedValue("r_left"));
                break;
            case r_top:
                animationView.setTranslationY((Float) animation.getAnimatedValue("r_top"));
                break;
            case r_right:
                animationView.setTranslationX((Float) animation.getAnimatedValue("r_right"));
                break;
            case r_bottom:
                animationView.setTranslationY((Float) animation.getAnimatedValue("r_bottom"));
                break;
        }
    }

    public OverallBaseWindow setBounds(int offsetX, int offsetY, int width, int height) {
        // Converts design values to screen pixels, using scaleX for the x offset and width and
        // scaleY for the y offset and height.
        this.offsetX = ResourceUtil.scaleX(offsetX);
        this.offsetY = ResourceUtil.scaleY(offsetY);
        this.width = ResourceUtil.scaleX(width);
        this.height = ResourceUtil.scaleY(height);
        return this;
    }

    public OverallBaseWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OverallBaseWindow setAnimatorType(OverallWindowAnimatorType animatorType) {
        // Call this before addToWindow. onAnimationEnd rewrites the type in place, so each window
        // plays a single in-and-out cycle.
        this.animatorType = animatorType;
        return this;
    }

    public OverallBaseWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Four entry directions, and an r_ exit counterpart for each.
     */
    public enum OverallWindowAnimatorType {
        left, right, top, bottom, r_left, r_right, r_top, r_bottom
    }
}
