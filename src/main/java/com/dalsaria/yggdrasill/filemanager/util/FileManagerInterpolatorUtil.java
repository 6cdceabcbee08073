/*
 * Supplies easing curves for animations, each mapping an input fraction t from 0 to 1 to a
 * progress value. Two of them rise past 1 before settling at 1.
 */
package com.dalsaria.yggdrasill.filemanager.util;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * 动画插补管理器
 */

public final class FileManagerInterpolatorUtil {

    //quadratic
    public static Interpolator getStartSlowEndSlowInterpolator() {
        return new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                return easeInOutQuad(t);
            }

            // E.g. t = 0.75 doubles to 1.5, drops to 0.5 and gives 0.5 * (1 + 0.5 * 1.5) = 0.875;
            // both halves meet at 0.5 when t is 0.5.
            private float easeInOutQuad(float t) {
                t *= 2;
                if (t < 1) {
                    return 0.5f * t * t;
                } else {
                    t--;
                    return 0.5f * (1 - t * (t - 2));
                }
            }
        };
    }

    //cubic
    public static Interpolator getStartSlowEndFastInterpolator() {
        return new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // E.g. t = 0.5 gives 0.125, so most of the motion comes late.
                return t * t * t;
            }
        };
    }

    public static TimeInterpolator getEaseOutQuintInterpolator() {
        return t -> {
            // Computes (t - 1)^5 + 1; e.g. 0.5 gives 0.96875.
            t--;
            return t * t * t * t * t + 1;
        };
    }

    public static TimeInterpolator getEaseOutBackInterpolator() {
        return new TimeInterpolator() {
            private static final float OVERSHOOT_TENSION = 1.70158f;

            @Override
            public float getInterpolation(float t) {
                t -= 1.0f;
                // Gives 0 at t = 0 and 1 at t = 1 but rises above 1 in between; e.g. 0.8 gives
                // about 1.046.
                return t * t * ((OVERSHOOT_TENSION + 1.0f) * t + OVERSHOOT_TENSION) + 1.0f;
            }
        };
    }

    public static TimeInterpolator getOutBackInterpolator() {
        return new TimeInterpolator() {
            @Override
            public float getInterpolation(float t) {
                // The ends are pinned so the curve starts and stops exactly. Between them,
                // 2^(-10t) damps a sine with period 0.3 around 1; e.g. 0.5 gives 0.03125 *
                // sin(8.90) + 1, about 1.016.
                if (t == 0) {
                    return 0f;
                }
                if (t == 1) {
                    return 1f;
                }

                float x = 0.3f;
                return (float) (Math.pow(2, -10 * t) * Math.sin((t - x / 4) * (2 * Math.PI / x)) + 1);
            }
        };
    }
}
