/*
 * Named scale-on-focus presets, each a LazyHolder whose lambda builds a ScaleAnimBuilder by
 * chaining setters onto its 200 ms, 1.14 defaults. The presets differ only in repeat count, scale
 * and, for OVERSHOOT_SCALE, interpolator. FocusScaleAnimator instead returns a fresh builder on
 * each call, for callers that set their own scale.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.anim;

import android.view.animation.OvershootInterpolator;

import com.dalsaria.xfunc.lazy.LazyHolder;

public class AnimPresets {
    /**
     * The lambdas run inside LazyHolder, not here. The chain works because every ScaleAnimBuilder
     * setter returns the same builder it was called on.
     */
    public static final LazyHolder<ScaleAnimBuilder> ZOOM_BOUNCE_1 = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(2).setScale(1.5F);
    });
    public static final LazyHolder<ScaleAnimBuilder> ZOOM_BOUNCE_2 = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(2).setScale(1.5F);
    });

    public static final LazyHolder<ScaleAnimBuilder> ZOOM_SUBTLE = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(2).setScale(1.06f);
    });

    public static final LazyHolder<ScaleAnimBuilder> ZOOM_FOCUS_1 = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(1).setScale(1.5F);
    });
    public static final LazyHolder<ScaleAnimBuilder> ZOOM_FOCUS_2 = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(1).setScale(1.5F);
    });


    /**
     * The SCALE_ presets never call setScale, so they zoom to the builder default of 1.14. SCALE_1
     * and SCALE_3 are configured alike.
     */
    public static final LazyHolder<ScaleAnimBuilder> SCALE_1 = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(1);
    });
    public static final LazyHolder<ScaleAnimBuilder> SCALE_2 = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(2);
    });
    public static final LazyHolder<ScaleAnimBuilder> SCALE_3 = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(1);
    });
    public static final LazyHolder<ScaleAnimBuilder> SCALE_SUBTLE = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(1).setScale(1.06f);
    });


    public static final LazyHolder<ScaleAnimBuilder> SCALE_REVERSE = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setRepeatCount(-1);
    });

    /**
     * OvershootInterpolator with its default tension passes the target scale briefly before
     * settling back on it.
     */
    public static final LazyHolder<ScaleAnimBuilder> OVERSHOOT_SCALE = new LazyHolder<>(() -> {
        return new ScaleAnimBuilder().setInterpolator(new OvershootInterpolator()).setRepeatCount(1);
    });

    /**
     * Focus zoom for one item: each create() gives a new builder (200 ms, scale 1.14 until
     * setScale), so a caller's scale does not change other views.
     */
    public static final class FocusScaleAnimator {
        private FocusScaleAnimator() {
        }

        /**
         * Returns a builder that no preset holds, so setScale on it changes only the caller's
         * copy.
         */
        public static ScaleAnimBuilder create() {
            return new ScaleAnimBuilder();
        }
    }
}
