/*
 * Animates a view's top and bottom padding and leaves its left and right padding as they are. The
 * boolean transition scales the configured maximum paddings by a fraction that runs from 0 to 1
 * when opening and from 1 to 0 when closing. The integer transition moves the padding toward given
 * target values. Both kinds run on a ValueAnimator that calls back into onAnimationUpdate, which
 * checks which animator fired to pick the formula. Each start first calls endTransition, so only
 * one animator is held at a time.
 */
package com.dalsaria.leanback.component.util;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

public class AutoChangePaddingImpl implements AutoChangePaddingInteractor, ValueAnimator.AnimatorUpdateListener {
    /**
     * Animation length in milliseconds, passed to ValueAnimator.setDuration; a change affects only
     * animators started afterwards.
     */
    public int             duration = 280;
    private int            topMaxPadding;
    private int            bottomMaxPadding;
    private ValueAnimator  maxValueAnimator;
    /**
     * Last requested open state; a request for the state already held is ignored, so a close
     * request on a fresh instance does nothing.
     */
    private boolean        opened;
    private View           view;

    public AutoChangePaddingImpl(View view) {
        this.view = view;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setTopMaxPadding(int topMaxPadding){
        this.topMaxPadding =topMaxPadding;
    }

    @Override
    public void setBottomMaxPadding(int bottomMaxPadding) {
        this.bottomMaxPadding = bottomMaxPadding;
    }

    @Override
    public int getTopMaxPadding() {
        return topMaxPadding;
    }

    @Override
    public int getBottomMaxPadding() {
        return bottomMaxPadding;
    }

    @Override
    public void startPaddingTransition(boolean immediately, boolean opened) {
        // With both maxima zero, every fraction yields zero padding, so nothing starts and the
        // open state is not recorded.
        if (topMaxPadding == 0 && bottomMaxPadding == 0) {
            return;
        }
        if(this.opened==opened){
            return;
        }
        this.opened=opened;
        if (immediately) {
            endTransition();
            if (opened) {
                setPadding(1.0f);
            } else {
                setPadding(0.0f);
            }
        } else {
            endTransition();
            if (opened) {
                maxValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            } else {
                maxValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            }
            maxValueAnimator.addUpdateListener(this);
            maxValueAnimator.setDuration(duration);
            maxValueAnimator.start();
        }
    }

    @Override
    public void setPadding(float fraction) {
        // Example: topMaxPadding 100 and fraction 0.5 give a top padding of 50; the int cast
        // truncates, so 0.999 gives 99.
        view.setPadding(view.getPaddingLeft(), (int) (topMaxPadding * fraction), view.getPaddingRight(), (int) (bottomMaxPadding * fraction));
    }

    @Override
    public void setPadding(int top, int bottom) {
        // Returning early for an unchanged pair avoids a setPadding call on frames where the
        // padding does not move.
        if (view.getPaddingTop() == top && view.getPaddingBottom() == bottom) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
    }

    @Override
    public void endTransition() {
        // Removing the listener before cancel keeps the dropped animator from sending any further
        // frame here.
        if (maxValueAnimator != null) {
            maxValueAnimator.removeUpdateListener(this);
            maxValueAnimator.cancel();
            maxValueAnimator = null;
        }
        if (toValueAnimator != null) {
            toValueAnimator.removeUpdateListener(this);
            toValueAnimator.cancel();
            toValueAnimator = null;
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // The identity check sends each frame to the formula of the animator that produced it;
        // frames from a cancelled animator no longer match either field.
        if (animation == maxValueAnimator) {
            setPadding(value);
        } else if (animation == toValueAnimator) {

            //百分比
            int beginTopPadding = view.getPaddingTop();
            int diffTopPadding = toTopPadding - beginTopPadding;
            int beginBottomPadding = view.getPaddingBottom();
            int diffBottomPadding = toBottomPadding - beginBottomPadding;
            int toTopPadding = (int) (beginTopPadding + diffTopPadding * value);
            setPadding(toTopPadding, (int) (beginBottomPadding + diffBottomPadding * value));
            Log.d("AutoChangePaddingImpl","toTopPadding:"+toTopPadding);
        }
    }

    private int            toTopPadding;
    private int            toBottomPadding;
    private ValueAnimator  toValueAnimator;

    @Override
    public void startPaddingTransition(boolean immediately, int toTopPadding, int toBottomPadding) {
        Log.d("AutoChangePaddingImpl","paddingTop:toTopPadding:"+toTopPadding+":immediately:"+immediately+":toBottomPadding:"+toBottomPadding);
        // An immediate change still cancels any running animation, so a later frame cannot
        // overwrite the padding set here.
        if (immediately) {
            endTransition();
            setPadding(toTopPadding, toBottomPadding);
        } else {
            // The targets are kept in fields because onAnimationUpdate reads them on every frame.
            this.toTopPadding = toTopPadding;
            this.toBottomPadding = toBottomPadding;
            endTransition();
            toValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            toValueAnimator.addUpdateListener(this);
            toValueAnimator.setDuration(duration);
            toValueAnimator.start();

        }
    }
}
