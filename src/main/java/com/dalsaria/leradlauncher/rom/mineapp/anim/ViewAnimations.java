package com.dalsaria.leradlauncher.rom.mineapp.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Slide-in and slide-out of the option dialog's buttons and arrows. A shown view slides in from the
 * named side and fades in; a hidden view slides out to the named side, fades out and ends GONE.
 * The listener, when given, hears the end of each animation.
 */
public final class ViewAnimations {

    private static final long DURATION = 200L;
    private static final float DISTANCE = 40f;

    private ViewAnimations() {
    }

    public static void showTop(View view, int delay, AnimationListener listener) {
        show(view, delay, 0, -DISTANCE, listener);
    }

    public static void showBottom(View view, int delay, AnimationListener listener) {
        show(view, delay, 0, DISTANCE, listener);
    }

    public static void showLeft(View view, int delay, AnimationListener listener) {
        show(view, delay, -DISTANCE, 0, listener);
    }

    public static void showRight(View view, int delay, AnimationListener listener) {
        show(view, delay, DISTANCE, 0, listener);
    }

    public static void hideBottom(View view, AnimationListener listener) {
        hide(view, 0, DISTANCE, listener);
    }

    public static void hideLeft(View view, AnimationListener listener) {
        hide(view, -DISTANCE, 0, listener);
    }

    public static void hideRight(View view, AnimationListener listener) {
        hide(view, DISTANCE, 0, listener);
    }

    private static void show(final View view, int delay, float fromX, float fromY, final AnimationListener listener) {
        view.animate().cancel();
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().translationX(0).translationY(0).alpha(1f)
                .setStartDelay(delay).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        if (listener != null) {
                            listener.onAnimationEnd(view);
                        }
                    }
                }).start();
    }

    private static void hide(final View view, float toX, float toY, final AnimationListener listener) {
        view.animate().cancel();
        view.animate().translationX(toX).translationY(toY).alpha(0f)
                .setStartDelay(0).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        view.setVisibility(View.GONE);
                        if (listener != null) {
                            listener.onAnimationEnd(view);
                        }
                    }
                }).start();
    }
}
