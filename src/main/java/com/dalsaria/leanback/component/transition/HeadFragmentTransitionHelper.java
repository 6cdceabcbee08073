/*
 * Animates a view's start margin from its current value to a target that is set beforehand,
 * applying the layout params again on each frame. openHeadFragment captures the starting margin
 * and starts a 0-to-1 animator. onAnimationUpdate then places the margin between that captured
 * start and toMarginStart.
 */
package com.dalsaria.leanback.component.transition;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class HeadFragmentTransitionHelper implements ValueAnimator.AnimatorUpdateListener {
    private int toMarginStart, fromMarginStart;
    private ViewGroup.MarginLayoutParams layoutParams;
    private ValueAnimator transitionAnimator;
    private View view;

    /**
     * The listener is removed before cancel so the replaced animator cannot write margins over the
     * new one.
     */
    private void endTrasitionAnimator() {
        if (transitionAnimator != null) {
            transitionAnimator.removeUpdateListener(this);
            transitionAnimator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        // The margin moves linearly with the animated value: going from 0 to 200, v = 0.5 gives
        // 100, and the int cast truncates toward zero.
        int interimValue = (int) ((toMarginStart - fromMarginStart) * v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.setMarginStart(fromMarginStart + interimValue);
        } else {
            layoutParams.leftMargin = fromMarginStart + interimValue;
        }
        view.setLayoutParams(layoutParams);
    }

    public void openHeadFragment(View view, boolean isCancel) {
        this.view = view;
        endTrasitionAnimator();
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fromMarginStart = layoutParams.getMarginStart();
        } else {
            fromMarginStart = layoutParams.leftMargin;
        }
        transitionAnimator = ValueAnimator.ofFloat(1);
        transitionAnimator.addUpdateListener(this);
        // A run with isCancel set takes 230 ms instead of 280 ms.
        if (isCancel) {
            transitionAnimator.setDuration(230);
        } else {
            transitionAnimator.setDuration(280);
        }
        transitionAnimator.start();
    }

    /**
     * The target is read on every frame, so changing it during a run redirects the animation that
     * is running.
     */
    public void setToMarginStart(int toMarginStart) {
        this.toMarginStart = toMarginStart;
    }
}
