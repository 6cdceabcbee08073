/*
 * Animates the view toward one of two preset sizes while shrinking its scale to zero over 2000 ms.
 * Callers set the first and second width and height, then call startAnimation or playAnimation.
 * Both capture the current layout params and choose the target pair, and each animator frame moves
 * those params toward the target and reapplies them.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Animates the layout size toward a target size while scaling the view down.
 */

public class AnimatedFrameLayout extends XFrameLayout implements ValueAnimator.AnimatorUpdateListener {
    private ValueAnimator animator;
    private int firstHeight;
    private int firstWidth;
    private int secondHeight;
    private int secondWidth;
    private int targetWidth;
    private int targetHeight;
    /**
     * Captured when an animation starts and changed in place on each frame; frames that arrive
     * before any capture are skipped.
     */
    private ViewGroup.LayoutParams layoutParams;

    private void initAnimator() {
        animator = ValueAnimator.ofFloat(1);
        animator.setDuration(2000);
        animator.addUpdateListener(this);
    }

    public AnimatedFrameLayout(Context context) {
        super(context);
        initAnimator();
    }

    public AnimatedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public AnimatedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

    /**
     * Clears all listeners, then re-adds this view and the given adapter, so only that adapter
     * hears this run; true targets the first size pair, false the second.
     */
    public void startAnimation(boolean playe, AnimatorListenerAdapter adapter) {
        layoutParams = getLayoutParams();
        String message = "startAnimation width = " + layoutParams.width + "  height = " + layoutParams.height;
        animator.cancel();
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        animator.addUpdateListener(this);
        animator.addListener(adapter);
        targetWidth = playe ? firstWidth : secondWidth;
        targetHeight = playe ? firstHeight : secondHeight;
        animator.start();
    }


    public void setFirstHeight(int firstHeight) {
        this.firstHeight = firstHeight;
    }

    public void setFirstWidth(int firstWidth) {
        this.firstWidth = firstWidth;
    }

    public void setSecondHeight(int secondHeight) {
        this.secondHeight = secondHeight;
    }

    public void setSecondWidth(int secondWidth) {
        this.secondWidth = secondWidth;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (layoutParams == null) return;
        float currentFraction = (float) animation.getAnimatedValue();
        // The steps compound, because each frame moves the size by the current fraction of the
        // remaining gap. From width 100 toward 200, a frame at 0.5 gives 150, and at 1.0 the width
        // lands on the target; the int += float assignment truncates.
        layoutParams.width += ((targetWidth - layoutParams.width) * currentFraction);
        layoutParams.height += ((targetHeight - layoutParams.height) * currentFraction);
        setLayoutParams(layoutParams);
        // Pivoting on the new centre makes the scale shrink toward the middle; at fraction 1 the
        // scale reaches 0.
        setPivotX(layoutParams.width / 2);
        setPivotY(layoutParams.height / 2);
        setScaleX(1 - currentFraction);
        setScaleY(1 - currentFraction);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Keeps whatever listeners the last startAnimation attached.
     */
    public void playAnimation(boolean playe) {
        layoutParams = getLayoutParams();
        animator.cancel();
        targetWidth = playe ? firstWidth : secondWidth;
        targetHeight = playe ? firstHeight : secondHeight;
        animator.start();
    }
}
