/*
 * Animates its own layout width toward either a collapsed or an expanded value over 200 ms. The
 * two widths come from setters; setExpanded captures the current layout params, cancels any
 * running animation, picks the target and restarts. Each frame moves the width from its current
 * value toward the target by the animated fraction.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AutoChangWidthLayout extends XFrameLayout implements ValueAnimator.AnimatorUpdateListener {

    private int expandedWidth;
    private int collapsedWidth;

    /**
     * The width the running animation is moving toward, either expandedWidth or collapsedWidth.
     */
    private int targetWidth;

    private ValueAnimator animator;

    /**
     * Null until setExpanded first runs, so animation updates do nothing before then.
     */
    private ViewGroup.LayoutParams layoutParams;

    public AutoChangWidthLayout(Context context) {
        super(context);
        initAnimator();
    }

    private void initAnimator(){
        animator = ValueAnimator.ofFloat(1.0f);
        animator.setDuration(200);
        animator.addUpdateListener(this);
    }


    public void setExpandedWidth(int expandedWidth) {
        this.expandedWidth = expandedWidth;
    }

    public void setCollapsedWidth(int collapsedWidth) {
        this.collapsedWidth = collapsedWidth;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (layoutParams == null){
            return;
        }
        // moves the current width towards the target by the animated fraction
        float radio = (float) valueAnimator.getAnimatedValue();
        // Because the width is updated every frame, each step covers part of the remaining gap:
        // from 100 toward 300, a value of 0.5 gives 200, then 0.75 gives 275, and a value of 1
        // lands exactly on the target.
        int __width = (int) (layoutParams.width + (targetWidth - layoutParams.width) * radio);
        layoutParams.width = __width;
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setExpanded(boolean expand) {
        layoutParams = getLayoutParams();
        // Cancelling first means only one animation ever writes the width.
        animator.cancel();
        targetWidth = expand? expandedWidth : collapsedWidth;
        animator.start();
    }

    public AutoChangWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimator();
    }

    public AutoChangWidthLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimator();
    }

}
