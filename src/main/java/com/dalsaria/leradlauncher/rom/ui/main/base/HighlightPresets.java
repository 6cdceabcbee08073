/*
 * Shared HighlightConfig presets. Each holder is given a supplier that builds a config that is not
 * dimmed and keeps scale ratio 1. The presets differ only in highlight mode (left-to-right or
 * centre-to-centre), zoom type (4, 5 or 10), whether setupView skips the shadow, and, in one case,
 * an overshoot interpolator.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.view.animation.OvershootInterpolator;

import com.dalsaria.leanback.component.widget.FocusHighlightHandler;
import com.dalsaria.xfunc.lazy.LazyHolder;

public final class HighlightPresets {
    /**
     * Left-to-right scaling makes setupView tag the view. This preset uses zoom type 5 and keeps
     * the shadow overlay.
     */
    public static final LazyHolder<HighlightConfig> leftZoom5 =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setHighlightMode(FocusHighlightHandler.SCALE_LEFT_TO_RIGHT)
                    .setZoomType(5)
            );
    /**
     * Same as leftZoom5, but setupView skips the shadow overlay.
     */
    public static final LazyHolder<HighlightConfig> leftZoom5NoShadow =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setShadowDisabled(true)
                    .setHighlightMode(FocusHighlightHandler.SCALE_LEFT_TO_RIGHT)
                    .setZoomType(5)
            );
    /**
     * Same as leftZoom5 but with zoom type 4.
     */
    public static final LazyHolder<HighlightConfig> leftZoom4 =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setHighlightMode(FocusHighlightHandler.SCALE_LEFT_TO_RIGHT)
                    .setZoomType(4)
            );

    /**
     * Centre-to-centre scaling with zoom type 5. setupView adds the shadow but sets no tag.
     */
    public static final LazyHolder<HighlightConfig> centerZoom5 =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setHighlightMode(FocusHighlightHandler.SCALE_CENTER_TO_CENTER)
                    .setZoomType(5)
            );
    /**
     * Same as centerZoom5, but without the shadow overlay.
     */
    public static final LazyHolder<HighlightConfig> centerZoom5NoShadow =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setShadowDisabled(true)
                    .setHighlightMode(FocusHighlightHandler.SCALE_CENTER_TO_CENTER)
                    .setZoomType(5)
            );

    /**
     * Centre-to-centre scaling with zoom type 10 and no shadow overlay.
     */
    public static final LazyHolder<HighlightConfig> centerZoom10NoShadow =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setShadowDisabled(true)
                    .setHighlightMode(FocusHighlightHandler.SCALE_CENTER_TO_CENTER)
                    .setZoomType(10)
            );

    /**
     * Left-to-right scaling with zoom type 10 and no shadow overlay; the view is still tagged.
     */
    public static final LazyHolder<HighlightConfig> leftZoom10NoShadow =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setShadowDisabled(true)
                    .setHighlightMode(FocusHighlightHandler.SCALE_LEFT_TO_RIGHT)
                    .setZoomType(10)
            );

    /**
     * Centre-to-centre scaling with zoom type 10, keeping the shadow overlay.
     */
    public static final LazyHolder<HighlightConfig> centerZoom10 =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setHighlightMode(FocusHighlightHandler.SCALE_CENTER_TO_CENTER)
                    .setZoomType(10)
            );

    /**
     * Centre-to-centre scaling with zoom type 4, keeping the shadow overlay.
     */
    public static final LazyHolder<HighlightConfig> centerZoom4 =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setHighlightMode(FocusHighlightHandler.SCALE_CENTER_TO_CENTER)
                    .setZoomType(4)
            );

    /**
     * Like centerZoom10NoShadow, but the focus highlight is built with an OvershootInterpolator
     * instead of the default one.
     */
    public static final LazyHolder<HighlightConfig> centerZoom10OvershootNoShadow =
            new LazyHolder<>(() -> new HighlightConfig()
                    .setDimmed(false)
                    .setShadowDisabled(true)
                    .setInterpolator(new OvershootInterpolator())
                    .setHighlightMode(FocusHighlightHandler.SCALE_CENTER_TO_CENTER)
                    .setZoomType(10)
            );
}
