/*
 * Thin chaining wrapper over one ScaleAnimator: the field starts at 200 ms duration and 1.14
 * scale, each setter forwards to it and returns this, and animate hands the view and its focus
 * state to that same animator.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.anim;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Interpolator;

import com.monster.pandora.anim.ScaleAnimator;

public class ScaleAnimBuilder {
    /**
     * There is one animator per builder, so views that share a builder also share its settings.
     */
    private final ScaleAnimator animator = new ScaleAnimator().setDuration(200).setScale(1.14F);

    public void animate(View view, boolean hasFocus) {
        this.animator.animate(view, hasFocus);
    }

    public ScaleAnimBuilder setScale(float scale) {
        this.animator.setScale(scale);
        return this;
    }

    public ScaleAnimBuilder setRepeatCount(int repeatCount) {
        this.animator.setRepeatCount(repeatCount);
        return this;
    }

    public ScaleAnimBuilder setInterpolator(@NonNull Interpolator interpolator) {
        this.animator.setInterpolator(interpolator);
        return this;
    }
}
