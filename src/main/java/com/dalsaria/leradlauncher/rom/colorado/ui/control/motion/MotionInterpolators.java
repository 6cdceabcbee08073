/*
 * Animates two float properties of one view together with a single ValueAnimator. The Builder
 * collects the target, two properties with start and end values, and an optional duration,
 * interpolator and listener; build copies them into a MotionInterpolators. buildAnimator must be
 * called before start, because start does nothing while no animator exists. On each frame
 * onAnimationUpdate reads each property's animated value by the property's name and sets it on the
 * target through applyProperty, which recognises five view property names.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.motion;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

public class MotionInterpolators implements ValueAnimator.AnimatorUpdateListener {

    public static final Interpolator DEFAULT_INTERPOLATOR = new AccelerateInterpolator();
    /**
     * Used by buildAnimator when the duration was left at 0, so a duration of 0 results in 150 ms.
     */
    public static final long DEFAULT_DURATION = 150L;
    // 必须设置的参数
    private View target;
    private Property<?, Float> firstProperty;
    private Property<?, Float> secondProperty;
    private float firstStart;
    private float firstEnd;
    private float secondStart;
    private float secondEnd;
    // 可选设置的参数
    private long duration;
    private Interpolator interpolator;
    private Animator.AnimatorListener listener;
    // 不可设置的参数
    private ValueAnimator animator;

    public MotionInterpolators(Builder builder) {
        target = builder.target;
        firstProperty = builder.firstProperty;
        secondProperty = builder.secondProperty;
        firstStart = builder.firstStart;
        secondStart = builder.secondStart;
        duration = builder.duration;
        firstEnd = builder.firstEnd;
        secondEnd = builder.secondEnd;
        interpolator = builder.interpolator;
        listener = builder.listener;
    }

    public ValueAnimator buildAnimator() {
        // 不满足基础条件
        if (null == target) {
            // Returns null without a target, so callers must check before starting or chaining.
            return null;
        }

        // 尚未创建动画
        if (null == animator) {
            // Duration, interpolator and listeners are set only on first creation, so the listener
            // is added once however often buildAnimator runs.
            animator = new ValueAnimator();
            animator.setDuration(0L == duration ? DEFAULT_DURATION : duration);
            animator.setInterpolator(null == interpolator ? DEFAULT_INTERPOLATOR : interpolator);
            animator.addUpdateListener(this);
            if (null != listener) {
                animator.addListener(listener);
            }
        }

        // Values are replaced on every call, so a second buildAnimator resets both holders to the
        // builder's start and end values. Each holder takes its Property's name, which
        // applyProperty later uses as the key for getAnimatedValue.
        animator.setValues(
                PropertyValuesHolder.ofFloat(firstProperty, firstStart, firstEnd),
                (PropertyValuesHolder.ofFloat(secondProperty, secondStart, secondEnd))
        );
        return animator;
    }

    /**
     * Needs a prior buildAnimator; without one this just returns itself, which allows chaining
     * such as build().start() only after the animator exists.
     */
    public MotionInterpolators start() {
        if (null != animator) {
            animator.start();
        }
        return this;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (null == target) {
            return;
        }

        if (null != firstProperty) {
            applyProperty(firstProperty.getName(), animation);
        }

        if (null != secondProperty) {
            applyProperty(secondProperty.getName(), animation);
        }
    }

    private void applyProperty(String propertyName, ValueAnimator animation) {

        if (null == target) {
            return;
        }

        // Only these five names move the view; for any other property name the value is computed
        // but never set on the target. The Float cast holds because both holders come from
        // ofFloat.
        switch (propertyName) {
            case "translationX":
                target.setTranslationX((float) animation.getAnimatedValue(propertyName));
                break;
            case "translationY":
                target.setTranslationY((float) animation.getAnimatedValue(propertyName));
                break;
            case "alpha":
                target.setAlpha((float) animation.getAnimatedValue(propertyName));
                break;
            case "scaleX":
                target.setScaleX((float) animation.getAnimatedValue(propertyName));
                break;
            case "scaleY":
                target.setScaleY((float) animation.getAnimatedValue(propertyName));
                break;

        }

    }

    /**
     * Unset floats default to 0, an unset duration to 0 (mapped to 150 ms), and an unset
     * interpolator to the AccelerateInterpolator default.
     */
    public static class Builder {

        // 必须设置的参数
        private View target;
        private Property<?, Float> firstProperty;
        private Property<?, Float> secondProperty;
        private float firstStart;
        private float firstEnd;
        private float secondStart;
        private float secondEnd;
        // 可选设置的参数
        private long duration;
        private Interpolator interpolator;
        private Animator.AnimatorListener listener;

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setFirstProperty(Property<?, Float> firstProperty) {
            this.firstProperty = firstProperty;
            return this;
        }

        public Builder setSecondProperty(Property<?, Float> secondProperty) {
            this.secondProperty = secondProperty;
            return this;
        }

        public Builder setFirstStart(float firstStart) {
            this.firstStart = firstStart;
            return this;
        }

        public Builder setSecondStart(float secondStart) {
            this.secondStart = secondStart;
            return this;
        }

        public Builder setFirstEnd(float firstEnd) {
            this.firstEnd = firstEnd;
            return this;
        }

        public Builder setSecondEnd(float secondEnd) {
            this.secondEnd = secondEnd;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Builder setListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The constructor copies the fields, so later setter calls on this builder do not change
         * an instance that was already built.
         */
        public MotionInterpolators build() {
            return new MotionInterpolators(this);
        }
    }
}
