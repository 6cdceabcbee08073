/*
 * Shows or hides a view by growing or shrinking its layout height between zero and targetHeight,
 * or by switching it at once. setView and a nonzero setTargetHeight must come first, because
 * animateVisibility returns early otherwise. Each call records the wanted visibility and stops any
 * running animation. It then either applies the result directly or starts a 150 ms float animator
 * with this object as both update and lifecycle listener; updates scale the height each frame, and
 * the end callback settles the final visibility.
 */
package com.dalsaria.leradlauncher.rom.focus.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ExpandAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private View view;
    private boolean restoreHeight;
    private ValueAnimator animator;
    private ViewGroup.MarginLayoutParams layoutParams;
    private int targetHeight;
    /**
     * Boxed so that null means no visibility has been requested yet, which lets the first call
     * pass the duplicate check.
     */
    private Boolean visible;

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // With restoreHeight set, the end puts the full targetHeight back, so a view collapsed to
        // zero regains its size while GONE.
        if (restoreHeight) {
            layoutParams.height = targetHeight;
            view.setLayoutParams(layoutParams);
        }

        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (layoutParams == null) {
            return;
        }
        float ratio = (float) animation.getAnimatedValue();
        // The animated value is a fraction from 0 to 1; for example, targetHeight 200 at ratio
        // 0.25 gives a height of 50.
        final int value = (int) (targetHeight * ratio);
        layoutParams.height = value;
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        view.setLayoutParams(layoutParams);
    }

    public void setTargetHeight(int value) {
        this.targetHeight = value;
    }

    public void setRestoreHeight(boolean restoreHeight) {
        this.restoreHeight = restoreHeight;
    }

    public void animateVisibility(boolean immediately, boolean visibility) {
        if (targetHeight == 0 || view == null) {
            return;
        }

        // A repeated request for the visibility already targeted is ignored, so a running
        // animation toward it carries on.
        if (visible != null && visible == visibility) {
            return;
        }

        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        if (immediately) {
            // 直接设置VISIBLE或GONE
            visible = visibility;
            // visible already holds the new target here, so when ending the old animator fires
            // onAnimationEnd, that callback applies the new visibility.
            cancelAnimation();
            if (visibility) {
                layoutParams.height = targetHeight;
                view.setLayoutParams(layoutParams);
            }
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        } else {
            visible = visibility;
            cancelAnimation();
            animator = ValueAnimator.ofFloat(visibility ? 0f : 1f, visibility ? 1f : 0f);
            animator.setDuration(150);
            animator.addUpdateListener(this);
            animator.addListener(this);
            animator.start();
        }
    }

    public void cancelAnimation() {
        if (animator != null) {
            // end jumps to the final value and notifies the listeners while they are still
            // attached; they are removed before cancel, so cancel reaches neither callback.
            animator.end();
            animator.removeUpdateListener(this);
            animator.removeListener(this);
            animator.cancel();
        }
    }
}
