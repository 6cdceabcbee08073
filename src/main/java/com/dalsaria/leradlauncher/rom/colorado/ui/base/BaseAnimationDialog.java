/*
 * Dialog that fades the full-screen background view from BaseDialog, and optionally a mask view,
 * in on show and out on dismiss. Dismissal is two-step: dismiss clears showing and starts the
 * fade-out, and the real super.dismiss runs from onAnimationEnd when the background animator
 * finishes. Subclasses can supply their own mask animator through createMaskAnimator; otherwise
 * the mask gets a plain alpha fade. With instantShow the fade is skipped and background and mask
 * are hidden instead.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class BaseAnimationDialog extends BaseDialog implements Animator.AnimatorListener {

    /**
     * Milliseconds, used for both the background and the fallback mask fade.
     */
    private static final int ANIMATION_DURATION = 200;

    protected boolean showing;
    private boolean blurBackground;
    private boolean instantShow;
    /**
     * Applied only to the background fade-out, so it delays the final dismiss by this many
     * milliseconds.
     */
    private int startDelay;

    private View maskView;


    private ObjectAnimator maskAnimator;
    private ObjectAnimator backgroundAnimator;

    public BaseAnimationDialog(Context context) {
        super(context);
    }

    private void cancelAnimators() {
        if (this.backgroundAnimator != null) {
            this.backgroundAnimator.cancel();
        }

        if (this.maskAnimator != null) {
            this.maskAnimator.cancel();
        }
    }

    /**
     * Needs the background created in BaseDialog.onCreate, and reads blurBackground now, so
     * setBlurBackground must come before this call to take effect.
     */
    public void setMaskView(View layout) {
        this.maskView = layout;
        if (this.blurBackground) {
            this.background.setBackgroundResource(R.drawable.bg_blur_image);
        } else {
            this.background.setBackgroundColor(ResourceUtil.getAppColor(R.color._80000000));
        }
    }

    @Override
    public void dismiss() {
        // Cancelling before showing is cleared matters: a cancelled animator still reports
        // onAnimationEnd, and with showing still true that callback does not close the dialog.
        this.cancelAnimators();
        this.showing = false;
        // Without a background (onCreate has not run) there is nothing to fade, so the dialog
        // closes at once.
        if (this.background == null) {
            super.dismiss();
        } else {
            this.animateFade(false);
        }
    }

    public void setStartDelay(int startDelay) {
        this.startDelay = startDelay;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A fade-in ending leaves the dialog open, and a fade-out that was followed by show again
        // does not close it, because show sets showing back to true.
        if (animation == this.backgroundAnimator && !this.showing) {
            super.dismiss();
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Shows the view as its fade from alpha 0 starts; animators from createMaskAnimator get no
        // listener here, so this only fires for the fallback mask fade.
        if (animation == this.maskAnimator && this.maskView != null) {
            this.maskView.setVisibility(View.VISIBLE);
        } else if (animation == this.backgroundAnimator) {
            this.background.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        this.showing = true;

        super.show();
        if (this.background == null) {
            return;
        }
        // Instant mode hides background and mask outright rather than fading them in.
        if (this.instantShow) {
            this.background.setVisibility(View.GONE);
            if (this.maskView != null) {
                this.maskView.setVisibility(View.GONE);
            }
        } else {
            this.animateFade(true);
        }
    }

    public void setBlurBackground(boolean blurBackground) {
        this.blurBackground = blurBackground;
    }

    public void setInstantShow(boolean instantShow) {
        this.instantShow = instantShow;
    }

    protected void animateFade(boolean show) {
        this.cancelAnimators();
        // Alpha runs 0 to 1 when showing and 1 to 0 when hiding.
        backgroundAnimator = ObjectAnimator.ofPropertyValuesHolder(this.background, PropertyValuesHolder.ofFloat(View.ALPHA, show ? 0.0f : 1.0f, show ? 1.0f : 0.0f));

        backgroundAnimator.setDuration(ANIMATION_DURATION);
        backgroundAnimator.setStartDelay(show ? 0 : this.startDelay);
        backgroundAnimator.addListener(this);
        backgroundAnimator.start();
        // A subclass animator replaces the default mask fade and is started as returned, with no
        // duration or listener added here.
        this.maskAnimator = createMaskAnimator(show);
        if (this.maskAnimator != null) {
            maskAnimator.start();
        } else if (this.maskView != null) { // no content yet (a dialog that sets its layout later)
            this.maskAnimator = ObjectAnimator.ofPropertyValuesHolder(this.maskView, PropertyValuesHolder.ofFloat(View.ALPHA, show ? 0.0f : 1.0f, show ? 1.0f : 0.0f));
            maskAnimator.setDuration(ANIMATION_DURATION);
            maskAnimator.addListener(this);
            maskAnimator.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Returning null selects the default alpha fade on the mask view.
     */
    protected ObjectAnimator createMaskAnimator(boolean show) {
        return null;
    }

}
