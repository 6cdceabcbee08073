/*
 * Animates a view's height from its current layout height to a target, fading its alpha along, and
 * hides the view when the target is 0. startHeightTransition either applies the target at once or
 * starts a 0-to-1 ValueAnimator whose frames reach updateHeight through onAnimationUpdate and
 * onAnimationEnd. An optional interactor receives each new height plus start and end
 * notifications.
 */
package com.dalsaria.leanback.component.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class AutoChangeHeightImpl implements AutoChangeHeightInteractor, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    private ValueAnimator toValueAnimator;
    /**
     * Animation length in milliseconds, read only when a new animator is created, so changing it
     * leaves a running animation untouched.
     */
    private int duration = 280;

    private View view;

    private ViewGroup.MarginLayoutParams layoutParams;
    /**
     * Last requested target; null until the first accepted call, and used to ignore a repeat
     * request for the same height.
     */
    private Integer toHeight;
    private AutoChangeHeightInteractor autoChangeHeightInteractor;

    public AutoChangeHeightImpl(View view) {
        this.view = view;
    }

    /**
     * 更新view的height，alpha设置。
     *
     * @param animation 触发更新的动画
     * @param factor    动画进度0-1
     */
    private void updateHeight(Animator animation, float factor) {
        if (animation == toValueAnimator) {
            // Negative heights such as MATCH_PARENT or WRAP_CONTENT count as 0; the start point is
            // whatever the previous frame wrote, e.g. from 100 toward 300 at factor 0.5 gives 200.
            int fromH = layoutParams.height < 0 ? 0 : layoutParams.height;
            int newHeight = (int) (fromH + ((toHeight - fromH) * factor));
            // Skips the layout pass while the view is still fully collapsed.
            if (newHeight == 0 && layoutParams.height == 0) {
                return;
            }
            layoutParams.height = (newHeight);
            view.setLayoutParams(layoutParams);
            // Fades out when collapsing to 0 and fades in for any positive target.
            view.setAlpha(toHeight <= 0 ? (1 - factor) : factor);

            if (autoChangeHeightInteractor != null) {
                autoChangeHeightInteractor.onHeightChanged(layoutParams.height);
            }
        }
    }

    @Override
    public void endTransition() {
        // The update listener is dropped before cancel so no further frames are applied; the
        // AnimatorListener stays, so a direct call still gets onAnimationEnd and snaps to
        // toHeight.
        if (toValueAnimator != null && toValueAnimator.isRunning()) {
            toValueAnimator.removeUpdateListener(this);
            toValueAnimator.cancel();
        }
    }

    @Override
    public int getToHeight() {
        return toHeight;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        updateHeight(animation, 1f);
        if (toHeight <= 0) {
            view.setVisibility(View.GONE);
        }
        onAutoAnimationEnd();
    }

    @Override
    public void onHeightChanged(int height) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Makes a GONE view visible so an expansion shows from its first frame.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        onAutoAnimationStart();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        updateHeight(animation, (Float) animation.getAnimatedValue());
    }

    @Override
    public void onAutoAnimationEnd() {
        if (autoChangeHeightInteractor != null) {
            autoChangeHeightInteractor.onAutoAnimationEnd();
        }
    }

    @Override
    public void onAutoAnimationStart() {
        if (autoChangeHeightInteractor != null) {
            autoChangeHeightInteractor.onAutoAnimationStart();
        }
    }

    public void setAutoChangeHeightInteractor(AutoChangeHeightInteractor autoChangeHeightInteractor) {
        this.autoChangeHeightInteractor = autoChangeHeightInteractor;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startHeightTransition(boolean skip, int toH) {
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout params of another type throw on the cast; missing params or a negative target are
        // ignored.
        if (layoutParams == null || toH < 0) return;
        if (toHeight != null && toHeight == toH) {
            return;
        }
        this.toHeight = toH;
        // Detaching the end listener first keeps the cancel in endTransition from firing
        // onAnimationEnd, which would snap to the new target and might hide the view.
        if (toValueAnimator != null) {
            toValueAnimator.removeListener(this);
        }
        endTransition();
        if (skip) {
            // Immediate mode reports start and end synchronously around the direct change.
            onAutoAnimationStart();
            if (toH > 0) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                if (layoutParams.height != toH) {
                    layoutParams.height = (toH);
                    view.setLayoutParams(layoutParams);
                }
                if (view.getAlpha() != 1f) {
                    view.setAlpha(1f);
                }
            } else {
                if (view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
            onAutoAnimationEnd();
        } else {
            toValueAnimator = ValueAnimator.ofFloat(0f, 1);
            toValueAnimator.addUpdateListener(this);
            toValueAnimator.addListener(this);
            toValueAnimator.setDuration(duration);
            toValueAnimator.start();
        }
    }

}
