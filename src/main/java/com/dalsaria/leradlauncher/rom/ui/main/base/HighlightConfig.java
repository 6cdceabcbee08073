/*
 * Holds per-item focus-effect settings that are set through chained setters and applied in two
 * places. setupView adds the shared shadow and rounded-corner overlay unless the shadow is
 * disabled, and tags the view when the mode is left-to-right scaling. dispatchFocus forwards focus
 * changes to a BrowseItemFocusHighlight built from the current settings, and that highlight is
 * cached between calls.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Interpolator;

import com.dalsaria.leanback.component.widget.FocusHighlightHandler;
import com.dalsaria.leanback.component.widget.FocusHighlightHelper;
import com.dalsaria.leanback.component.widget.ShadowOverlayHelper;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.motion.MotionInterpolators;
import com.ralrerix.launcher.home.R;

public class HighlightConfig {

    /**
     * Both helpers are static and built from RalrerixApplication.instance during class
     * initialisation. The application instance must therefore exist before HighlightConfig is
     * first used.
     */
    public static final ShadowOverlayHelper shadowHelper = new ShadowOverlayHelper.Builder()
            .needsShadow(true)
            .needsRoundedCorner(true)
            .build(RalrerixApplication.instance);

    /**
     * Follows the same initialisation rule as shadowHelper, but gives rounded corners without a
     * shadow.
     */
    public static final ShadowOverlayHelper roundedHelper = new ShadowOverlayHelper.Builder()
            .needsRoundedCorner(true)
            .build(RalrerixApplication.instance);
    private boolean dimmed;
    /**
     * Defaults: zoom type 2, centre-to-centre scaling, scale ratio 1, not dimmed, shadow enabled,
     * and the default motion interpolator.
     */
    private int zoomType = 2;
    private int highlightMode = FocusHighlightHandler.SCALE_CENTER_TO_CENTER;
    private float scaleRatio = 1f;
    private FocusHighlightHelper.BrowseItemFocusHighlight focusHighlight;
    private boolean shadowDisabled;
    private Interpolator interpolator = MotionInterpolators.DEFAULT_INTERPOLATOR;

    /**
     * Calls shadowHelper.onViewCreated, so call this when the view is created. Views in any mode
     * other than left-to-right get no tag.
     */
    public void setupView(View view) {
        if (!shadowDisabled) {
            shadowHelper.onViewCreated(view);
        }
        if (highlightMode == FocusHighlightHandler.SCALE_LEFT_TO_RIGHT) {
            view.setTag(R.id.id_view_focused_option, FocusHighlightHandler.SCALE_LEFT_TO_RIGHT);
        }
    }

    public HighlightConfig setZoomType(int zoomType) {
        this.zoomType = zoomType;
        return this;
    }

    public HighlightConfig setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        return this;
    }



    public void dispatchFocus(View view, boolean hasFocus) {
        getFocusHandler().onItemFocused(view, hasFocus);
    }

    private FocusHighlightHandler getFocusHandler() {
        // The cached highlight is rebuilt only when it is missing or its ratio differs from
        // scaleRatio. Changing zoomType, dimmed or the interpolator after the first dispatchFocus
        // therefore keeps the old highlight. For example, setZoomType(4) after a focus with zoom 5
        // still scales with zoom 5, until setScaleRatio changes the ratio.
        if (focusHighlight == null || scaleRatio != focusHighlight.getScaleRatio()) {
            focusHighlight = new FocusHighlightHelper.BrowseItemFocusHighlight(
                    zoomType, dimmed, scaleRatio, interpolator, 150L);
        }
        return focusHighlight;
    }

    public HighlightConfig setInterpolator(@NonNull Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public HighlightConfig setScaleRatio(float ratio) {
        this.scaleRatio = ratio;
        return this;
    }

    public HighlightConfig setShadowDisabled(boolean shadowDisabled) {
        this.shadowDisabled = shadowDisabled;
        return this;
    }

    public HighlightConfig setHighlightMode(int highlightMode) {
        this.highlightMode = highlightMode;
        return this;
    }
}
