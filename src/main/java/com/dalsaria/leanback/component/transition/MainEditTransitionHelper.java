/*
 * Moves the start margins of two views toward two separate targets using one shared animator.
 * setToMarginStart supplies the targets, and openHeadFragment captures both views' layout params
 * and starts a 280 ms run from 0 to 1. Each frame then moves both margins. The current margin is
 * read again on every frame rather than fixed at the start, so the motion is measured from
 * wherever the view already sits.
 */
package com.dalsaria.leanback.component.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class MainEditTransitionHelper implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private int toMarginStart1, toMarginStart2;
    private ViewGroup.MarginLayoutParams layoutParams1, layoutParams2;
    private ValueAnimator transitionAnimator;
    private View view1, view2;

    private void endTransitionAnimator() {
        if (transitionAnimator != null) {
            transitionAnimator.removeUpdateListener(this);
            transitionAnimator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        // Because the margin is read again each frame, it moves a fraction v of the gap that
        // remains: going from 0 toward 100, v = 0.5 gives 50, then v = 0.6 gives 50 + 30 = 80; at
        // v = 1 the whole remaining gap is added, so the margin lands exactly on the target.
        int fromMarginStart1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fromMarginStart1 = layoutParams1.getMarginStart();
        } else {
            fromMarginStart1 = layoutParams1.leftMargin;
        }
        int interimValue1 = (int) ((toMarginStart1 - fromMarginStart1) * v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams1.setMarginStart(fromMarginStart1 + interimValue1);
        } else {
            layoutParams1.leftMargin = fromMarginStart1 + interimValue1;
        }
        view1.setLayoutParams(layoutParams1);


        // The second view follows the same per-frame rule toward its own target.
        int fromMarginStart2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            fromMarginStart2 = layoutParams2.getMarginStart();
        } else {
            fromMarginStart2 = layoutParams2.leftMargin;
        }
        int interimValue2 = (int) ((toMarginStart2 - fromMarginStart2) * v);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams2.setMarginStart(fromMarginStart2 + interimValue2);
        } else {
            layoutParams2.leftMargin = fromMarginStart2 + interimValue2;
        }
        view2.setLayoutParams(layoutParams2);
    }

    public void openHeadFragment(View view1, View view2) {
        this.view1 = view1;
        this.view2 = view2;
        // If either view is null, the call ends before any animator is cancelled or started.
        if (view1 == null || view2 == null)
            return;
        // Cancelling first means only one animator drives the margins at any time.
        endTransitionAnimator();
        layoutParams1 = (ViewGroup.MarginLayoutParams) this.view1.getLayoutParams();
        layoutParams2 = (ViewGroup.MarginLayoutParams) this.view2.getLayoutParams();
        transitionAnimator = ValueAnimator.ofFloat(1);
        transitionAnimator.addUpdateListener(this);
        transitionAnimator.setDuration(280);
        transitionAnimator.addListener(this);
        transitionAnimator.start();
    }

    public void setToMarginStart(int toMarginStart1, int toMarginStart2) {
        this.toMarginStart1 = toMarginStart1;
        this.toMarginStart2 = toMarginStart2;
    }


    /**
     * These lifecycle callbacks are registered in openHeadFragment but take no action.
     */
    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
