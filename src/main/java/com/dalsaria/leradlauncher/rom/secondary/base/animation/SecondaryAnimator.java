/*
 * Static animations for the right container of second-level screens and for sliding views
 * sideways. zoomOutDelayed and zoomIn animate scaleX and scaleY between 1.0 and a given ratio
 * about a pivot on the top edge at scaled x 1822. They also toggle the activated state of the
 * container's first child. applyScale sets the shrunk state at once. The two slide methods move a
 * view along translationX between 0 and a scaled 324, with an optional menu callback when sliding
 * out. Each method here that builds an animation gives it a 150 ms duration and a decelerate
 * interpolator.
 */
package com.dalsaria.leradlauncher.rom.secondary.base.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.BaseSecondaryMenuView;
import com.dalsaria.palaemon.axis.Axis;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级列表所有动画
 */
public class SecondaryAnimator {
    /**
     * Pivot x in design units, scaled on each use; pivot y is set to 0 so scaling keeps the top
     * edge fixed.
     */
    public static final int PIVOT_X = 1822;
    /**
     * Shrunk scale: a container 1000 px wide draws 823 px wide, with the pivot point staying in
     * place.
     */
    public static final float SCALE_RATIO = 0.823F;
    public static final int ANIM_DURATION = 150;

    /**
     * 缩小
     */
    public static void zoomOutDelayed(XFrameLayout viewGroup, float scale, int startDelay) {
        // startDelay is in milliseconds; the first child is deactivated immediately, not when the
        // animation ends.
        AnimatorSet animSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        viewGroup.setPivotX(ResourceUtil.scaleX(PIVOT_X));
        viewGroup.setPivotY(0);
        animators.add(ObjectAnimator.ofFloat(viewGroup, "scaleX", 1.0f, scale));
        animators.add(ObjectAnimator.ofFloat(viewGroup, "scaleY", 1.0f, scale));
        if (viewGroup.getChildCount() > 0) {
            viewGroup.getChildAt(0).setActivated(false);
        }

        animSet.playTogether(animators);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(ANIM_DURATION);
        animSet.setStartDelay(startDelay);
        animSet.start();
    }

    /**
     * Zoom in.
     * 放大
     */
    public static void zoomIn(XFrameLayout viewGroup, float scale) {
        // Starts without delay; the first child is activated at the start.
        AnimatorSet animSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        viewGroup.setPivotX(ResourceUtil.scaleX(PIVOT_X));
        viewGroup.setPivotY(0);
        animators.add(ObjectAnimator.ofFloat(viewGroup, "scaleX", scale, 1.0f));
        animators.add(ObjectAnimator.ofFloat(viewGroup, "scaleY", scale, 1.0f));

        if (viewGroup.getChildCount() > 0) {
            viewGroup.getChildAt(0).setActivated(true);
        }

        animSet.playTogether(animators);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(ANIM_DURATION);
        animSet.start();
    }

    /**
     * Apply scale 立即设置缩放大小
     */
    public static void applyScale(XFrameLayout viewGroup, float scale) {
        // Sets the final scale with no animation and leaves the children's activated state alone.
        viewGroup.setPivotX(Axis.scaleX(PIVOT_X));
        viewGroup.setPivotY(0);
        viewGroup.setScaleX(scale);
        viewGroup.setScaleY(scale);
    }

    /**
     * Slide out view.
     * 滑出屏幕
     */
    public static void slideOutWithCallback(View rv, int startDelay, final BaseSecondaryMenuView.SecondaryMenuCallback callback) {
        // Moves the view right by a scaled 324; the callback is optional and fires only when the
        // animation ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rv, "translationX", 0, Axis.scaleX(324));
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        if (callback != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    callback.onMenuDismissed();
                }
            });
        }
        animator.setStartDelay(startDelay);
        animator.start();
    }

    /**
     * Slide in view.
     * 滑进屏幕
     */
    public static void slideIn(View rv) {
        // Mirrors slideOutWithCallback in reverse, with no delay and no callback.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rv, "translationX", Axis.scaleX(324), 0);
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
