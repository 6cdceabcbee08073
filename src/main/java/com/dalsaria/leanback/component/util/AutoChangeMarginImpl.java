/*
 * Animates a view's top and bottom margins in two modes: a toggle between zero and the configured
 * maximum margins, driven by maxValueAnimator as a 0-1 scale factor, and a move to explicit
 * margins driven by toValueAnimator. Both animators share onAnimationUpdate, which tells them
 * apart by identity. Each start call ends any running animation first.
 */
package com.dalsaria.leanback.component.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AutoChangeMarginImpl implements AutoChangeMarginInteractor, ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator maxValueAnimator;
    private ValueAnimator toValueAnimator;
    public int duration = 280;

    private View view;
    private int topMaxMargin;
    private int bottomMaxMargin;
    private ViewGroup.MarginLayoutParams layoutParams;
    private int toTopMargin;
    private int toBottomMargin;
    /**
     * Toggle state; it starts false, so a first request to close is ignored.
     */
    private boolean opened;

    public AutoChangeMarginImpl(View view) {
        this.view = view;
    }

    @Override
    public void endTransition() {
        // Removing the update listener before cancel and end keeps either call from writing one
        // more margin frame.
        if (maxValueAnimator != null) {
            maxValueAnimator.removeUpdateListener(this);
            maxValueAnimator.cancel();
            maxValueAnimator.end();
        }
        if (toValueAnimator != null) {
            toValueAnimator.removeUpdateListener(this);
            toValueAnimator.cancel();
            toValueAnimator.end();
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
        float animatedValue = (float) animation.getAnimatedValue();
        if (animation == maxValueAnimator) {
            setMargin(animatedValue);
        } else if (animation == toValueAnimator) {
            // The start point is the margin written by the previous frame, so e.g. top 0 toward
            // 100 at value 0.5 gives 50.
            int fromTopMargin = layoutParams.topMargin;
            int fromBottomMargin = layoutParams.bottomMargin;

            int deltaTopMargin = toTopMargin - fromTopMargin;
            int deltaBottomMargin = toBottomMargin - fromBottomMargin;

            setMargin((int) (fromTopMargin + (deltaTopMargin * animatedValue)), (int) (fromBottomMargin + (deltaBottomMargin * animatedValue)));
        }
    }

    @Override
    public void setBottomMaxMargin(int bottomMaxMargin) {
        this.bottomMaxMargin = bottomMaxMargin;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setMargin(float factor) {
        // Scales both maxima, e.g. a topMaxMargin of 40 at factor 0.5 gives 20; the int cast
        // truncates.
        layoutParams.topMargin = (int) (topMaxMargin * factor);
        layoutParams.bottomMargin = (int) (bottomMaxMargin * factor);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setTopMaxMargin(int topMaxMargin) {
        this.topMaxMargin = topMaxMargin;
    }

    @Override
    public void startMarginTransition(boolean skip, boolean toOpen) {
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Nothing to toggle when both maxima are 0.
        if (layoutParams == null || (topMaxMargin == 0 && bottomMaxMargin == 0)) return;
        if (opened == toOpen) return;
        // State flips before animating, so a repeat request mid-animation is ignored.
        opened = toOpen;
        if (skip) {
            endTransition();
            if (toOpen) {
                setMargin(1f);
            } else {
                setMargin(0f);
            }
            return;
        }
        endTransition();

        if (toOpen) {
            // Closing runs the factor from 1 down to 0, so the margins restart from full size
            // whatever their current values.
            maxValueAnimator = ValueAnimator.ofFloat(0f, 1);
        } else {
            maxValueAnimator = ValueAnimator.ofFloat(1, 0f);
        }

        maxValueAnimator.addUpdateListener(this);
        maxValueAnimator.setDuration(duration);
        maxValueAnimator.start();
    }

    @Override
    public void setMargin(int topMargin, int bottomMargin) {
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void startMarginTransition(boolean skip, int toTopMargin, int toBottomMargin) {
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams == null) return;
        if (skip) {
            endTransition();
            setMargin(toTopMargin, toBottomMargin);
        } else {
            // Targets are stored only for the animated path; this mode leaves the open state
            // unchanged.
            this.toTopMargin = toTopMargin;
            this.toBottomMargin = toBottomMargin;
            endTransition();
            toValueAnimator = ValueAnimator.ofFloat(0f, 1);
            toValueAnimator.addUpdateListener(this);
            toValueAnimator.setDuration(duration);
            toValueAnimator.start();
        }
    }
}
