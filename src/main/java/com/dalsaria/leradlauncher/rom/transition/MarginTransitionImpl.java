/*
 * Animates a view's top and bottom margins in two modes that share one update handler.
 * marginAnimator sweeps a fraction between 0 and 1 that scales the configured maximums, and
 * rangeAnimator moves the current margins toward stored targets. Each start call caches the view's
 * MarginLayoutParams, so setMargin needs a start call made first. The expanded flag starts false
 * and only the boolean start method changes it.
 */
package com.dalsaria.leradlauncher.rom.transition;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class MarginTransitionImpl implements MarginTransition, ValueAnimator.AnimatorUpdateListener {
    private View view;
    private ViewGroup.MarginLayoutParams layoutParams;

    private boolean expanded;
    /**
     * 实现layout变化的操作，在2个状态之间动画
     */
    private ValueAnimator marginAnimator;

    /**
     * 实现layout变量，在2个具体值之间动画
     */
    private ValueAnimator rangeAnimator;
    private int targetTopMargin;

    private int targetBottomMargin;
    public int duration = 280;

    private int topMaxMargin;
    private int bottomMaxMargin;

    public MarginTransitionImpl(View view) {
        this.view = view;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The update listener is removed before cancel and end, so neither call writes a final frame
     * and the margins stay where the animation stopped. The finished animators stay referenced.
     */
    @Override
    public void endTransition() {
        if (marginAnimator != null) {
            marginAnimator.removeUpdateListener(this);
            marginAnimator.cancel();
            marginAnimator.end();
        }

        if (rangeAnimator != null) {
            rangeAnimator.removeUpdateListener(this);
            rangeAnimator.cancel();
            rangeAnimator.end();
        }
    }

    @Override
    public int getBottomMaxMargin() {
        return bottomMaxMargin;
    }

    @Override
    public int getTopMaxMargin() {
        return topMaxMargin;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fractional = (Float) animation.getAnimatedValue();//动画的0到1
        if (animation == marginAnimator) {
            setMargin(fractional);
        } else if (animation == rangeAnimator) {
            // Margins are re-read each frame, so progress compounds: a top margin moving from 0
            // toward 100 is 30 at fraction 0.3, then moves from 30 to 72 at fraction 0.6.
            int toTopMargin = (int) (layoutParams.topMargin + (targetTopMargin - layoutParams.topMargin) * fractional);
            int toBottomMargin = (int) (layoutParams.bottomMargin + (targetBottomMargin - layoutParams.bottomMargin) * fractional);
            setMargin(toTopMargin, toBottomMargin);
        }
    }

    @Override
    public void setBottomMaxMargin(int bottomMaxMargin) {
        this.bottomMaxMargin = bottomMaxMargin;
    }

    @Override
    public void setMargin(float percent) {
        // The casts truncate: a 0.5 fraction of a top maximum of 45 gives 22.
        layoutParams.topMargin = (int) (topMaxMargin * percent);
        layoutParams.bottomMargin = (int) (bottomMaxMargin * percent);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setTopMaxMargin(int topMaxMargin) {
        this.topMaxMargin = topMaxMargin;
    }

    @Override
    public void startMarginTransition(boolean immediately, boolean expanded) {
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Nothing happens without layout params, with both maximums at 0, or when the requested
        // state equals the stored one. Because expanded starts false, a first collapse request is
        // ignored.
        if (layoutParams == null || (topMaxMargin == 0 && bottomMaxMargin == 0)) {
            return;
        }
        if (this.expanded == expanded) {
            return;
        }
        // The new state is stored before animating, so a reversal mid-run starts from the far end:
        // a collapse during an expansion first jumps to the full margins and then shrinks.
        this.expanded = expanded;
        if (immediately) {
            endTransition();
            if (expanded) {
                setMargin(1f);
            } else {
                setMargin(0);
            }
            return;
        }
        endTransition();
        if (expanded) {
            marginAnimator = ValueAnimator.ofFloat(0, 1);
        } else {
            marginAnimator = ValueAnimator.ofFloat(1, 0);
        }

        marginAnimator.addUpdateListener(this);
        marginAnimator.setDuration(duration);
        marginAnimator.start();
    }

    @Override
    public void setMargin(int topMargin, int bottomMargin) {
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void startMarginTransition(boolean immediately, int toTopMargin, int toBottomMargin) {
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Neither path reads or changes expanded, and an immediate jump leaves the stored targets
        // as they were.
        if (immediately) {
            endTransition();
            setMargin(toTopMargin, toBottomMargin);
            return;
        }
        this.targetTopMargin = toTopMargin;
        this.targetBottomMargin = toBottomMargin;
        endTransition();
        rangeAnimator = ValueAnimator.ofFloat(0, 1);
        rangeAnimator.addUpdateListener(this);
        rangeAnimator.setDuration(duration);
        rangeAnimator.start();
    }
}
