/*
 * Animation helpers for views. Most methods give a MotionInterpolators.Builder a target and one or
 * two float properties (the "first" and "second" slots) with start and end values. Some also pass
 * a duration, interpolator or listener. They then build the animator, start it at once and return
 * nothing. shake drives an ObjectAnimator directly, and the playSet methods bundle caller-made
 * animators into an AnimatorSet that is returned unstarted. Start values come from arguments or
 * constants, never from the view's current property values.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;

public class AnimUtils {


    /**
     * Identity scale, used as the start of the scale helpers. The XY translation helpers also
     * reuse it, so they start from a translation of 1 pixel on each axis.
     */
    private static final float UNIT_SCALE = 1f;


    public final static Interpolator linearOutSlowIn = new LinearOutSlowInInterpolator();
    public final static Interpolator fastOutLinearIn = new FastOutLinearInInterpolator();
    /**
     * Quintic ease-out, f(t) = (t - 1)^5 + 1. It gives f(0) = 0, f(0.5) = 0.96875 and f(1) = 1, so
     * nearly all the motion happens early and the curve flattens toward the end.
     */
    public final static Interpolator easeOutQuint  = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    /**
     * Scales both axes from 1 to the given ends with the caller's interpolator; the duration is
     * left to the builder.
     */
    public static void animateScale(View view, float scaleEndX, float scaleEndY, Interpolator interpolator) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.SCALE_X)
                .setSecondProperty(View.SCALE_Y)
                .setFirstStart(UNIT_SCALE)
                .setSecondStart(UNIT_SCALE)
                .setFirstEnd(scaleEndX)
                .setSecondEnd(scaleEndY)
                .setInterpolator(interpolator)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * Same as animateScale, with one end for both axes and no interpolator passed.
     */
    public static void animateScaleUniform(View view, float scale) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.SCALE_X)
                .setSecondProperty(View.SCALE_Y)
                .setFirstStart(UNIT_SCALE)
                .setSecondStart(UNIT_SCALE)
                .setFirstEnd(scale)
                .setSecondEnd(scale)
                .build()
                .buildAnimator()
                .start();
    }



    /**
     * Moves translationX, in pixels, from startX to endX with the given interpolator.
     */
    public static void animateTranslateX(View view, float startX, float endX, Interpolator interpolator) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.TRANSLATION_X)
                .setFirstStart(startX)
                .setFirstEnd(endX)
                .setInterpolator(interpolator)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * Both translations start at UNIT_SCALE, which is 1 pixel, and then move to endX and endY.
     */
    public static void animateTranslateXY(View view, float endX, float endY) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.TRANSLATION_X)
                .setSecondProperty(View.TRANSLATION_Y)
                .setFirstStart(UNIT_SCALE)
                .setSecondStart(UNIT_SCALE)
                .setFirstEnd(endX)
                .setSecondEnd(endY)
                .build()
                .buildAnimator()
                .start();
    }


    public static void animateTranslateXTo(View view, float startX, float endX) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.TRANSLATION_X)
                .setFirstStart(startX)
                .setFirstEnd(endX)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * Only the second slot is filled, so only translationY animates.
     */
    public static void animateTranslateY(View view, float startY, float endY) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setSecondProperty(View.TRANSLATION_Y)
                .setSecondStart(startY)
                .setSecondEnd(endY)
                .build()
                .buildAnimator()
                .start();
    }


    public static void shake(View view) {
        // Keyframes are -5, 0, 5 and 0 pixels over 150 ms. A repeat count of 3 plays them four
        // times, 600 ms in all, and the animation ends back at 0.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -5, 0, 5, 0);
        objectAnimator.setRepeatCount(3);
        objectAnimator.setDuration(150);
        objectAnimator.start();
    }


    /**
     * Same setup as animateScale, without an interpolator.
     */
    public static void animateScaleXY(View view, float endX, float endY) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.SCALE_X)
                .setSecondProperty(View.SCALE_Y)
                .setFirstStart(UNIT_SCALE)
                .setSecondStart(UNIT_SCALE)
                .setFirstEnd(endX)
                .setSecondEnd(endY)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * Same as animateTranslateY, plus the caller's interpolator.
     */
    public static void animateTranslateYInterpolated(View view, float startY, float endY, Interpolator interpolator) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setSecondProperty(View.TRANSLATION_Y)
                .setSecondStart(startY)
                .setSecondEnd(endY)
                .setInterpolator(interpolator)
                .build()
                .buildAnimator()
                .start();
    }

    /**
     * The delay argument goes to setDuration, so it sets the animation length; no start delay is
     * set here.
     */
    public static void animateScaleDelayed(View view, float scaleEndX, float scaleEndY, long delay, Interpolator interpolator) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setDuration(delay)
                .setFirstProperty(View.SCALE_X)
                .setSecondProperty(View.SCALE_Y)
                .setFirstStart(UNIT_SCALE)
                .setSecondStart(UNIT_SCALE)
                .setFirstEnd(scaleEndX)
                .setSecondEnd(scaleEndY)
                .setInterpolator(interpolator)
                .build()
                .buildAnimator()
                .start();
    }




    /**
     * Both axes animate, from scale back to 1.
     */
    public static void animateScaleXFlip(View view, float scale) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.SCALE_X)
                .setFirstStart(scale)
                .setFirstEnd(UNIT_SCALE)
                .setSecondProperty(View.SCALE_Y)
                .setSecondStart(scale)
                .setSecondEnd(UNIT_SCALE)
                .build()
                .buildAnimator()
                .start();
    }



    /**
     * Like animateTranslateXY, it starts at 1 pixel per axis; delay is used as the duration.
     */
    public static void animateTranslateXYDelayed(View view, float endX, float endY, long delay, Interpolator interpolator) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setDuration(delay)
                .setFirstProperty(View.TRANSLATION_X)
                .setSecondProperty(View.TRANSLATION_Y)
                .setFirstStart(UNIT_SCALE)
                .setSecondStart(UNIT_SCALE)
                .setFirstEnd(endX)
                .setSecondEnd(endY)
                .setInterpolator(interpolator)
                .build()
                .buildAnimator()
                .start();
    }

    /**
     * Both axes go from startEnd to endEnd.
     */
    public static void animateScaleXYFlip(View view, float startEnd, float endEnd) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.SCALE_X)
                .setFirstStart(startEnd)
                .setFirstEnd(endEnd)
                .setSecondProperty(View.SCALE_Y)
                .setSecondStart(startEnd)
                .setSecondEnd(endEnd)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * delay is passed as the duration, and the listener receives this animator's events.
     */
    public static void animateTranslateXListener(View view, float startX, float endX, int delay, Interpolator interpolator, Animator.AnimatorListener animatorListener) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.TRANSLATION_X)
                .setFirstStart(startX)
                .setFirstEnd(endX)
                .setDuration(delay)
                .setInterpolator(interpolator)
                .setListener(animatorListener)
                .build()
                .buildAnimator()
                .start();
    }


    public static void animateTranslateXYInterpolated(View view, float endX, float endY, Interpolator interpolator) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.TRANSLATION_X)
                .setSecondProperty(View.TRANSLATION_Y)
                .setFirstStart(UNIT_SCALE)
                .setSecondStart(UNIT_SCALE)
                .setFirstEnd(endX)
                .setSecondEnd(endY)
                .setInterpolator(interpolator)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * delay becomes the duration of the translationY move.
     */
    public static void animateTranslateYDuration(View view, float startY, float endY, int delay, Interpolator interpolator) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setSecondProperty(View.TRANSLATION_Y)
                .setSecondStart(startY)
                .setSecondEnd(endY)
                .setDuration(delay)
                .setInterpolator(interpolator)
                .build()
                .buildAnimator()
                .start();
    }

    /**
     * Alpha goes from 0 to 1.
     */
    public static void fadeIn(View view) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.ALPHA)
                .setFirstStart(0)
                .setFirstEnd(1)
                .build()
                .buildAnimator()
                .start();
    }

    /**
     * Alpha goes from 1 to 0.
     */
    public static void fadeOut(View view) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.ALPHA)
                .setFirstStart(1)
                .setFirstEnd(0)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * Alpha starts at 1 whatever the view's current alpha, then moves to the target value.
     */
    public static void fadeTo(View view, float to) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.ALPHA)
                .setFirstStart(1)
                .setFirstEnd(to)
                .build()
                .buildAnimator()
                .start();
    }


    public static void animateAlpha(View view, float startEnd, float endEnd) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(View.ALPHA)
                .setFirstStart(startEnd)
                .setFirstEnd(endEnd)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * duration applies to the alpha change from startEnd to endEnd.
     */
    public static void animateAlphaDuration(View view, float startEnd, float endEnd, int duration) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setDuration(duration)
                .setFirstProperty(View.ALPHA)
                .setFirstStart(startEnd)
                .setFirstEnd(endEnd)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * General single-property form of the helpers above, for any Float property of the view.
     */
    public static void animateProperty(View view, Property<?, Float> property, float startEnd, float endEnd) {
        new MotionInterpolators.Builder()
                .setTarget(view)
                .setFirstProperty(property)
                .setFirstStart(startEnd)
                .setFirstEnd(endEnd)
                .build()
                .buildAnimator()
                .start();
    }


    /**
     * Plays all animators at once with the default interpolator. AnimatorSet.setDuration overrides
     * every child's own duration with 150 ms. Nothing is started here; the caller must call
     * start().
     */
    public static AnimatorSet playSet(Animator... animators) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setInterpolator(MotionInterpolators.DEFAULT_INTERPOLATOR);
        animatorSet.setDuration(150);
        return animatorSet;
    }


    public static AnimatorSet playSetWithListener(Animator.AnimatorListener listener, Animator... animators) {
        AnimatorSet animatorSet = playSet(animators);
        // The listener is attached to the set, so it sees the start and end of the whole group,
        // not of each child.
        animatorSet.addListener(listener);
        return animatorSet;
    }


    public static AnimatorSet playSetWithTiming(long duration, long delay, Animator... animators) {
        AnimatorSet animatorSet = playSet(animators);
        // This replaces the 150 ms set by playSet because it is called afterwards. The start delay
        // holds back the whole set before any child begins.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(delay);
        return animatorSet;
    }

}
