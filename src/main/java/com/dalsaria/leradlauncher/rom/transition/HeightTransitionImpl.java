/*
 * Moves a view's layout height toward a target with a 0-to-1 ValueAnimator, writes
 * MarginLayoutParams.height on each frame, and hides the view once the target is 0. The object
 * listens to its own animator and forwards start, end and height events to an optional listener of
 * the same interface. startHeightTransition must run before getToHeight, which unboxes a target
 * that is null until then.
 */
package com.dalsaria.leradlauncher.rom.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class HeightTransitionImpl implements HeightTransition, ValueAnimator.AnimatorUpdateListener,
        Animator.AnimatorListener {
    private View view;
    private ValueAnimator animator;
    private ViewGroup.MarginLayoutParams layoutParams;
    private Integer toHeight;
    private int duration = 280;
    private HeightTransition listener;

    public HeightTransitionImpl(View view) {
        this.view = view;
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void endTransition() {
        if (animator != null && animator.isRunning()) {
            animator.removeUpdateListener(this);
            animator.cancel();
        }
    }

    @Override
    public int getToHeight() {
        return toHeight;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    /**
     * Runs on normal completion and also on cancel. An endTransition called from outside therefore
     * snaps the height to the target and, for a target of 0, hides the view.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationUpdateValue(animation, 1f);
        if (toHeight <= 0) {
            view.setVisibility(View.GONE);
        }
        onAutoAnimationEnd();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * A collapsed or invisible view is made visible so that its growth can be seen.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        if(view.getVisibility()==View.GONE){
            view.setVisibility(View.VISIBLE);
        }
        if(view.getVisibility()==View.INVISIBLE){
            view.setVisibility(View.VISIBLE);
        }
        onAutoAnimationStart();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        onAnimationUpdateValue(animation, (Float) animation.getAnimatedValue());
    }

    @Override
    public void onAutoAnimationEnd() {
        if (listener != null) {
            listener.onAutoAnimationEnd();
        }
    }

    @Override
    public void onAutoAnimationStart() {
        if (listener != null) {
            listener.onAutoAnimationStart();
        }
    }

    @Override
    public void onHeightChanged(int height) {
    }


    @Override
    public void startHeightTransition(boolean immediately, int toHeight) {
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Requires MarginLayoutParams. Negative targets, and a target equal to the last requested
        // one, are ignored even if that earlier run was cancelled.
        if (layoutParams == null || toHeight < 0 || (this.toHeight != null && this.toHeight == toHeight)) {
            return;
        }
        this.toHeight = toHeight;
        // The object is removed as lifecycle listener first. Otherwise the old animator's cancel
        // would fire onAnimationEnd, which would snap to the new target and could hide the view.
        if (animator != null) {
            animator.removeListener(this);
        }
        endTransition();
        // The jump still fires the start and end notifications synchronously. A target of 0 only
        // sets GONE and leaves layoutParams.height as it was.
        if (immediately) {
            onAutoAnimationStart();
            if (this.toHeight > 0) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                if(layoutParams.height!=this.toHeight){
                    layoutParams.height = this.toHeight;
                    view.setLayoutParams(layoutParams);
                }
            } else {
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
            onAutoAnimationEnd();
            return;
        }
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.setDuration(duration);
        animator.start();
    }

    public void setListener(HeightTransition listener) {
        this.listener = listener;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Events from an animator that is no longer current are ignored. The start height is re-read
     * on every frame, so the steps compound: from 40 toward 100 at fraction 0.5 gives 70, and the
     * next frame starts from 70. Negative values such as MATCH_PARENT count as 0, and a frame that
     * would keep an already-zero height skips the relayout.
     */
    private void onAnimationUpdateValue(Animator animation, float value) {
        if (animation != animator) {
            return;
        }

        Log.d("AutoChangeHeightImpl", "onAnimationUpdateValue:" + value + ":" + this);
        int fromHeightValue = layoutParams.height < 0 ? 0 : layoutParams.height;
        int tempHeight = (int) (fromHeightValue + (toHeight - fromHeightValue) * value);
        if (tempHeight == 0) {
            if (layoutParams.height == 0) {
                return;
            }
        }
        layoutParams.height = tempHeight;
        view.setLayoutParams(layoutParams);
        if (listener != null) {
            listener.onHeightChanged(layoutParams.height);
        }
    }


}
