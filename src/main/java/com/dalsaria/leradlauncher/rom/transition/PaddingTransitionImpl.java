/*
 * Animates a view's top and bottom padding in two modes that share one update handler.
 * paddingAnimator sweeps a fraction between 0 and 1 that scales the configured maximums, and
 * rangeAnimator moves the current padding toward stored targets. Left and right padding are
 * carried over unchanged. Unlike the margin version, it needs no layout params.
 */
package com.dalsaria.leradlauncher.rom.transition;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

public class PaddingTransitionImpl implements PaddingTransition, ValueAnimator.AnimatorUpdateListener {
    private View view;

    private boolean expanded;
    /**
     * 实现layout变化的操作，在2个状态之间动画
     */
    private ValueAnimator paddingAnimator;

    /**
     * 实现layout变量，在2个具体值之间动画
     */
    private ValueAnimator rangeAnimator;
    private int targetTopPadding;

    private int targetBottomPadding;
    public int duration = 280;

    private int topMaxPadding;
    private int bottomMaxPadding;

    public PaddingTransitionImpl(View view) {
        this.view = view;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Listeners are removed before cancel and both fields are cleared, so the padding stays where
     * it stopped and the next start creates a fresh animator.
     */
    @Override
    public void endTransition() {
        if (paddingAnimator != null) {
            paddingAnimator.removeUpdateListener(this);
            paddingAnimator.cancel();
            paddingAnimator = null;
        }
        if (rangeAnimator != null) {
            rangeAnimator.removeUpdateListener(this);
            rangeAnimator.cancel();
            rangeAnimator = null;
        }
    }

    @Override
    public int getBottomMaxPadding() {
        return bottomMaxPadding;
    }

    @Override
    public int getTopMaxPadding() {
        return topMaxPadding;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fractional = (Float) animation.getAnimatedValue();//动画的0到1
        if (animation == paddingAnimator) {
            setPadding(fractional);
        } else if (animation == rangeAnimator) {
            // Padding is re-read each frame, so progress compounds: a top padding moving from 10
            // toward 50 is 26 at fraction 0.4, then moves from 26 to 45 at fraction 0.8.
            int fromPaddingTop = view.getPaddingTop();
            int toPaddingTop = (int) (fromPaddingTop + (targetTopPadding - fromPaddingTop) * fractional);
            int fromPaddingBottom = view.getPaddingBottom();
            int toPaddingBottom = (int) (fromPaddingBottom + (targetBottomPadding - fromPaddingBottom) * fractional);
            setPadding(toPaddingTop, toPaddingBottom);
            Log.d("AutoChangePaddingImpl", "toTopPadding:" + toPaddingTop);
        }
    }


    @Override
    public void setBottomMaxPadding(int bottomMaxPadding) {
        this.bottomMaxPadding = bottomMaxPadding;
    }

    @Override
    public void setPadding(float percent) {
        // Always calls setPadding, with no check for unchanged values. The casts truncate, so 0.5
        // of a maximum of 15 gives 7.
        view.setPadding(view.getPaddingLeft(), (int) (topMaxPadding * percent), view.getPaddingRight(), (int) (bottomMaxPadding * percent));
    }

    @Override
    public void setTopMaxPadding(int topMaxPadding) {
        this.topMaxPadding = topMaxPadding;
    }

    @Override
    public void startPaddingTransition(boolean immediately, boolean expanded) {
        // Nothing happens when both maximums are 0 or when the requested state is already stored.
        // Because expanded starts false, a first collapse is ignored. The state is stored before
        // animating, so a reversal starts from the far end of the sweep.
        if (topMaxPadding == 0 && bottomMaxPadding == 0) {
            return;
        }
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        if (immediately) {
            endTransition();
            if (expanded) {
                setPadding(1f);
            } else {
                setPadding(0);
            }
            return;
        }
        endTransition();
        if (expanded) {
            paddingAnimator = ValueAnimator.ofFloat(0, 1);
        } else {
            paddingAnimator = ValueAnimator.ofFloat(1, 0);
        }
        paddingAnimator.addUpdateListener(this);
        paddingAnimator.setDuration(duration);
        paddingAnimator.start();
    }

    @Override
    public void setPadding(int topPadding, int bottomPadding) {
        // Skipping unchanged values avoids a relayout request on frames that would not move the
        // padding.
        if (view.getPaddingTop() == topPadding && view.getPaddingBottom() == bottomPadding) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), bottomPadding);
    }

    /**
     * This method does not touch expanded, and an immediate jump leaves the stored targets
     * unchanged.
     */
    @Override
    public void startPaddingTransition(boolean immediately, int toTopPadding, int toBottomPadding) {
        Log.d("AutoChangePaddingImpl", "paddingTop:toTopPadding:" + toTopPadding + ":immediately:" + immediately + ":toBottomPadding:" + toBottomPadding);
        if (immediately) {
            endTransition();
            setPadding(toTopPadding, toBottomPadding);
            return;
        }
        this.targetTopPadding = toTopPadding;
        this.targetBottomPadding = toBottomPadding;
        endTransition();
        rangeAnimator = ValueAnimator.ofFloat(0, 1);
        rangeAnimator.addUpdateListener(this);
        rangeAnimator.setDuration(duration);
        rangeAnimator.start();
    }
}
