/*
 * Tracks a two-way open/close transition with one reusable animator and passes its lifecycle and
 * per-frame values to one optional listener. startTransition records the direction as OPENING or
 * CLOSING and then runs the animator. When the run ends, that direction becomes OPENED or CLOSED,
 * so getStatus reports progress and the listener does not need its own state.
 */
package com.dalsaria.leanback.component.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class ContentTransitionScaleHelper implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public static final int STATUS_OPENED = 1;
    public static final int STATUS_OPENING = 2;
    public static final int STATUS_CLOSED = 3;
    public static final int STATUS_CLOSING = 4;
    /**
     * Starts as OPENED, so content counts as shown before any transition has run.
     */
    private int status = STATUS_OPENED;
    private final ValueAnimator valueAnimator;
    private OnContentTransitionScaleHelper onContentTransitionScaleHelper;

    public ContentTransitionScaleHelper() {
        // With a single value the animator runs from 0 to 1, so both directions deliver 0 to 1 and
        // the listener must read getStatus to tell opening from closing; each run lasts 280 ms.
        valueAnimator = ValueAnimator.ofFloat(1);
        valueAnimator.addUpdateListener(this);
        valueAnimator.addListener(this);
        valueAnimator.setDuration(280);
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (onContentTransitionScaleHelper != null) {
            onContentTransitionScaleHelper.onTransitionStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Any status other than OPENING resolves to CLOSED, which covers CLOSING and also a run
        // that was never started through startTransition.
        if (status == STATUS_OPENING) {
            status = STATUS_OPENED;
        } else {
            status = ContentTransitionScaleHelper.STATUS_CLOSED;
        }
        if (onContentTransitionScaleHelper != null) {
            onContentTransitionScaleHelper.onTransitionEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (onContentTransitionScaleHelper != null) {
            onContentTransitionScaleHelper.onTransitionUpdate(((float) valueAnimator.getAnimatedValue()));
        }
    }

    public void onDestroy() {
        if (valueAnimator != null)
            valueAnimator.cancel();
    }


    public void setOnContentTransitionScaleHelper(OnContentTransitionScaleHelper onContentTransitionScaleHelper) {
        this.onContentTransitionScaleHelper = onContentTransitionScaleHelper;
    }

    /**
     * 开始动态画
     */
    public void startTransition(boolean isOpen) {
        if (isOpen) {
            // The status is set before start so that the start, update and end callbacks all see
            // the new direction; calling this while a run is active begins again from 0.
            status = STATUS_OPENING;
        } else {
            status = STATUS_CLOSING;
        }
        valueAnimator.start();
    }

    public interface OnContentTransitionScaleHelper {
        void onTransitionStart();

        void onTransitionUpdate(float alp);

        void onTransitionEnd();
    }
}
