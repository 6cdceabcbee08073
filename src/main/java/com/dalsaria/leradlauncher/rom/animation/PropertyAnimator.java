/*
 * Animates a view's translationX, translationY and alpha by loading named PropertyValuesHolders
 * into one ValueAnimator and copying each animated value onto the view on every frame. Callers
 * take an instance from AnimatorManager.get, which runs reset(), then chain translateX,
 * translateY, alpha and setDuration, and finally call start. The last animated values are kept in
 * fields, so a new request can continue from where an interrupted one stopped. On end or cancel
 * the instance removes itself from AnimatorManager, which nulls its ValueAnimator, and then
 * forwards the event to the optional Callback2.
 */
package com.dalsaria.leradlauncher.rom.animation;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PropertyAnimator implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    public static final String TRANSLATE_X = "translateX";
    public static final String TRANSLATE_Y = "translateY";
    public static final String ALPHA = "alpha";

    private ValueAnimator animator;
    private View view;
    private List<PropertyValuesHolder> holders = new ArrayList<>();
    private Callback2 callback;
    private int duration = 150;
    /**
     * These are the last values written by onAnimationUpdate; they are not read back from the
     * view.
     */
    private float translationX = 0, translationY = 0;
    private float alpha;
    private float defaultAlpha = 1.0f;

    public PropertyAnimator setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * If the last animated value lies strictly between start and end, the holder starts there
     * instead. With translationX 30, translateX(0, 100) animates 30 to 100, while with 0 or 120 it
     * animates 0 to 100.
     */
    public PropertyAnimator translateX(int startX, int endX) {
        PropertyValuesHolder holder;
        if (isBetween(translationX, startX, endX)) {
            holder = PropertyValuesHolder.ofFloat(TRANSLATE_X, translationX, endX);
        } else {
            holder = PropertyValuesHolder.ofFloat(TRANSLATE_X, startX, endX);
        }
        holders.add(holder);
        return this;
    }

    public PropertyAnimator translateY(int startY, int endY) {
        PropertyValuesHolder holder;
        if (isBetween(translationY, startY, endY)) {
            holder = PropertyValuesHolder.ofFloat(TRANSLATE_Y, translationY, endY);
        } else {
            holder = PropertyValuesHolder.ofFloat(TRANSLATE_Y, startY, endY);
        }
        holders.add(holder);
        return this;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (view != null) {
            AnimatorManager.getInstance().remove(view);
        }
        if (callback != null) {
            callback.onEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (view != null) {
            AnimatorManager.getInstance().remove(view);
        }
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue returns null for a name with no holder, so only the properties added
        // before start() are applied.
        if (animation.getAnimatedValue(TRANSLATE_X) != null) {
            translationX = (Float) animation.getAnimatedValue(TRANSLATE_X);
            view.setTranslationX(translationX);
        }
        if (animation.getAnimatedValue(TRANSLATE_Y) != null) {
            translationY = (Float) animation.getAnimatedValue(TRANSLATE_Y);
            view.setTranslationY(translationY);
        }
        if (animation.getAnimatedValue(ALPHA) != null) {
            alpha = (Float) animation.getAnimatedValue(ALPHA);
            view.setAlpha(alpha);
        }
    }

    public PropertyAnimator setDuration(int duration) {
        this.duration = duration;
        // Needs the ValueAnimator built by reset(); after release() it is null.
        animator.setDuration(duration);
        return this;
    }

    /**
     * The int parameters limit requests to whole alpha values such as 0 and 1, though the values
     * animated between them are still floats.
     */
    public PropertyAnimator alpha(int startAlpha, int endAlpha) {
        PropertyValuesHolder holder;
        if (isBetween(alpha, startAlpha, endAlpha)) {
            holder = PropertyValuesHolder.ofFloat(ALPHA, alpha, endAlpha);
        } else {
            holder = PropertyValuesHolder.ofFloat(ALPHA, startAlpha, endAlpha);
        }
        holders.add(holder);
        return this;
    }

    /**
     * Cancelling a running animator fires onAnimationCancel, which makes AnimatorManager release
     * this instance. The null check below then builds a fresh ValueAnimator with both listeners.
     */
    public void reset() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            // A translationY of exactly 0 becomes -0.1. A following translateY(0, -50) then counts
            // it as between and starts from -0.1 rather than 0.
            if (translationY == 0) {
                translationY = -0.1f;
            }
        }
        if (animator == null) {
            animator = new ValueAnimator();
            animator.addUpdateListener(this);
            animator.addListener(this);
        }
        holders.clear();
    }

    public void start() {
        // With no holders, nothing starts and no Callback2 method runs.
        if (holders.size() <= 0) {
            return;
        }
        final PropertyValuesHolder[] values = new PropertyValuesHolder[holders.size()];
        for (int i = 0; i < holders.size(); i++) {
            values[i] = holders.get(i);
        }
        animator.setValues(values);
        animator.start();
    }

    public PropertyAnimator setCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    public void release(){
        animator = null;
    }

    private boolean isBetween(float current, float startX, float endX) {
        return (startX < current && current < endX) || (startX > current && current > endX);
    }

    public interface Callback2 {

        void onEnd();

        void onCancel();

        void onStart();
    }
}
