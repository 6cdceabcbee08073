/*
 * A base for dialog fragments whose content view is a right-aligned panel that slides in when
 * created and slides out before the fragment closes. onViewCreated sizes the panel, hides it and
 * starts the slide in. dismiss runs the slide out instead of closing at once, and onAnimationEnd
 * finishes the close when the shown flag is false. The shown flag carries the direction of the
 * latest slide from animateSlide to the animator callbacks.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.palaemon.axis.Axis;

public abstract class SlideInDialogFragment extends BaseDialogFragment implements Animator.AnimatorListener {
    private View contentView2;
    /**
     * True after a slide in and false after a dismiss request; onAnimationEnd reads it to decide
     * whether to close the fragment.
     */
    private boolean shown;
    private ObjectAnimator slideAnimator;
    private ObjectAnimator pendingAnimator;

    /**
     * Stops any slide in progress and removes this listener from it, and cancels pendingAnimator
     * if one is set, before animateSlide builds the next slide.
     */
    private void createDelegate() {
        if (this.slideAnimator != null) {
            this.slideAnimator.cancel();
            this.slideAnimator.removeListener(this);
        }
        if (this.pendingAnimator != null) {
            this.pendingAnimator.cancel();
        }
    }

    /**
     * Returns false and does nothing while there is no content view.
     */
    private boolean slideIn() {
        if (this.contentView == null) {
            return false;
        }
        this.shown = true;
        animateSlide(true);
        return true;
    }

    @Override
    public void dismiss() {
        // With no content view there is nothing to slide, so the fragment closes at once;
        // otherwise the close waits for the slide out to end.
        if (this.contentView == null) {
            super.dismiss();
        } else {
            this.shown = false;
            animateSlide(false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only the end of a slide out closes the fragment; the panel is hidden first, and
        // dismissAllowingStateLoss lets the close go ahead even after the activity state has been
        // saved.
        if (!this.shown) {
            this.contentView.setVisibility(View.INVISIBLE);
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Revealing here keeps the panel hidden at its resting spot during the
        // 50 ms start delay.
        if (this.contentView.getVisibility() != View.VISIBLE) {
            this.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Width becomes Axis.scaleX(422) and height -1, which is MATCH_PARENT, overriding the
        // WRAP_CONTENT values passed to the constructor.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.width = Axis.scaleX(422);
        layoutParams.height = -1;
        this.contentView.setLayoutParams(layoutParams);
        // Stays hidden until onAnimationStart, then the slide in starts.
        this.contentView.setVisibility(View.INVISIBLE);
        slideIn();
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }

    @Override
    public void showNow(FragmentManager fragmentManager, String str) {
        super.showNow(fragmentManager, str);
    }

    /**
     * Lets subclasses set the flag directly; setting it to false before a slide ends makes that
     * end close the fragment.
     */
    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public void animateSlide(boolean show) {
        createDelegate();
        // Slides between translationX scaleX(680) and 0; that distance is larger than the
        // scaleX(422) panel, so the panel starts fully past the right edge.
        this.slideAnimator = ObjectAnimator.ofPropertyValuesHolder(this.contentView, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, show ? (float) Axis.scaleX(680) : 0.0f, show ? 0.0f : (float) Axis.scaleX(680)));
        this.slideAnimator.setDuration(300);
        this.slideAnimator.setStartDelay(50);
        // Decelerates coming in and accelerates going out, over 300 ms after a 50 ms delay.
        TimeInterpolator linearOutSlowInInterpolator = show ? new LinearOutSlowInInterpolator() : new FastOutLinearInInterpolator();
        this.slideAnimator.setInterpolator(linearOutSlowInInterpolator);
        this.slideAnimator.addListener(this);
        this.slideAnimator.start();
    }

    @Override
    public int show(FragmentTransaction fragmentTransaction, String str) {
        return super.show(fragmentTransaction, str);
    }
}
