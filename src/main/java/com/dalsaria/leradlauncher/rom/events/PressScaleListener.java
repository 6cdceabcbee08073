/*
 * Turns forwarded key and touch events on a view into clicks with a shrink-and-restore press
 * animation. A down event is accepted only while no press or release animation runs; it sets
 * pressed and shrinks the scale target to 95% of its current scale. The matching up event scales
 * it back, fires the press callback and then the click listener, either at once in instant mode or
 * pressDuration later so the release plays first. The pressed flag and originalScale carry state
 * from down to up, so each press needs its down before its up.
 */
package com.dalsaria.leradlauncher.rom.events;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.KeyUtils;

public class PressScaleListener implements ClickTarget, Animator.AnimatorListener {

    public static final float PRESSED_SCALE = 0.95f;

    private final View view;
    /**
     * View that is scaled; it defaults to the wrapped view, while the press callback and click
     * listener are always given the wrapped view.
     */
    private View scaleTarget;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private PressCallback pressCallback;
    /**
     * Length in milliseconds of each scale animation and of the click delay when not in instant
     * mode.
     */
    private int pressDuration = 80;

    private ObjectAnimator pressAnimator;
    private ObjectAnimator releaseAnimator;

    private boolean pressed;
    /**
     * Scale captured on an animated press; release goes from 0.95 times it back to it, so a target
     * at 1.2 shrinks to 1.14 and returns to 1.2.
     */
    private float originalScale;
    /**
     * When true, no animation runs and the click is delivered synchronously on release; keep it
     * unchanged during a press, since a release animation would otherwise use an originalScale
     * captured on some earlier press.
     */
    private boolean instantClick;

    public PressScaleListener(@NonNull View view) {
        this.view = view;
        this.scaleTarget = view;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void setPressCallback(PressCallback callback) {
        this.pressCallback = callback;
    }

    public void setScaleTarget(View target) {
        this.scaleTarget = target;
    }

    public void setInstantClick(boolean instantClick) {
        this.instantClick = instantClick;
    }

    @Override
    public boolean handleKeyEvent(KeyEvent event) {
        int c = event.getKeyCode();
        // With neither listener set, key events are ignored entirely and nothing animates.
        if (longClickListener == null && clickListener == null) {
            return false;
        }
        // Only the first event of a key stroke counts; repeats sent while the key is held are
        // dropped, and KeyUtils decides which key codes are handled.
        if (KeyUtils.isHandledKey(c) && event.getRepeatCount() == 0) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && !pressed) {
                // A down arriving while either animation still runs is dropped and leaves pressed
                // false, so its up is ignored too; a second stroke started within the previous
                // release animation yields no click.
                if (releaseAnimator == null || !releaseAnimator.isRunning()) {
                    if (pressAnimator == null || !pressAnimator.isRunning()) {
                        pressed = true;
                        if (!instantClick) {
                            originalScale = scaleTarget.getScaleX();
                            startPressAnimation(scaleTarget, originalScale, PRESSED_SCALE * originalScale, pressDuration);
                        }
                    }
                }
            } else if (pressed && event.getAction() == KeyEvent.ACTION_UP) {
                if (releaseAnimator == null || !releaseAnimator.isRunning()) {
                    if (!instantClick) {
                        startReleaseAnimation(scaleTarget, PRESSED_SCALE * originalScale, originalScale, pressDuration);
                    }
                    pressed = false;
                    // A long-click listener suppresses the click here, so the key press only
                    // animates.
                    if (longClickListener == null && clickListener != null) {
                        if (pressCallback != null) {
                            pressCallback.onPress(view);
                        }
                        if (instantClick) {
                            clickListener.onClick(view);
                        } else {
                            // The click is posted pressDuration later so the release animation
                            // finishes first; the runnable rereads clickListener, so clearing it
                            // within that window cancels the click.
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (clickListener != null) {
                                        clickListener.onClick(view);
                                    }
                                }
                            }, pressDuration);
                        }
                    }
                }
            }
        }
        // The key event is never reported as consumed, even after a click.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Unlike the key path, touch handling stops completely when a long-click listener is set,
        // with no animation either.
        if (longClickListener != null) {
            return false;
        }
        if (clickListener == null) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !pressed) {
            if (releaseAnimator == null || !releaseAnimator.isRunning()) {
                if (pressAnimator == null || !pressAnimator.isRunning()) {
                    pressed = true;
                    if (!instantClick) {
                        originalScale = scaleTarget.getScaleX();
                        startPressAnimation(scaleTarget, originalScale, PRESSED_SCALE * originalScale, pressDuration);
                    }
                }
            }
        } else if (pressed && ev.getAction() == MotionEvent.ACTION_UP) {
            if (releaseAnimator == null || !releaseAnimator.isRunning()) {
                if (!instantClick) {
                    startReleaseAnimation(scaleTarget, PRESSED_SCALE * originalScale, originalScale, pressDuration);
                }
                pressed = false;
                if (longClickListener == null && clickListener != null) {
                    if (pressCallback != null) {
                        pressCallback.onPress(view);
                    }
                    if (instantClick) {
                        clickListener.onClick(view);
                    } else {
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (clickListener != null) {
                                    clickListener.onClick(view);
                                }
                            }
                        }, pressDuration);
                    }
                }
            }
        } else if (pressed && ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture restores the scale without clicking: the press animation is
            // stopped and the release starts from the scale it had reached, e.g. 0.97 back to 1.0.
            pressed = false;
            if (!instantClick) {
                if (pressAnimator != null) {
                    pressAnimator.cancel();
                }
                startReleaseAnimation(scaleTarget, scaleTarget.getScaleX(), originalScale, pressDuration);
            }
        }

        return false;
    }

    public void reset() {

    }


    /**
     * Each call builds a new animator on the scaleX and scaleY properties and replaces the stored
     * one, whose isRunning state gates the next down event.
     */
    private void startPressAnimation(View view, float from, float to, int duration) {
        pressAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", from, to),
                PropertyValuesHolder.ofFloat("scaleY", from, to)
        );
        pressAnimator.setDuration(duration).start();
    }

    /**
     * Replaces the stored release animator; while it runs, new down events and further up events
     * are ignored.
     */
    private void startReleaseAnimation(View view, float from, float to, int duration) {
        releaseAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", from, to),
                PropertyValuesHolder.ofFloat("scaleY", from, to)
        );
        releaseAnimator.setDuration(duration).start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
