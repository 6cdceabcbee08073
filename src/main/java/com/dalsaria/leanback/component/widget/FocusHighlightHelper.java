package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Zoom highlights for focused items.
 */
public class FocusHighlightHelper {

    public static final int ZOOM_FACTOR_NONE = 0;
    public static final int ZOOM_FACTOR_SMALL = 1;
    public static final int ZOOM_FACTOR_MEDIUM = 2;
    public static final int ZOOM_FACTOR_LARGE = 3;
    public static final int ZOOM_FACTOR_XSMALL = 4;
    public static final int ZOOM_FACTOR_XLARGE = 5;
    /** The launcher's own presets (HighlightPresets.centerZoom10 and the like): a 10 % zoom. */
    public static final int ZOOM_FACTOR_10 = 10;

    private static final float[] SCALES = {1f, 1.1f, 1.14f, 1.18f, 1.06f, 1.2f};

    /** Whether index is one of the ZOOM_FACTOR_* values. */
    public static boolean isValidZoomIndex(int zoomIndex) {
        return zoomIndex >= ZOOM_FACTOR_NONE && zoomIndex < SCALES.length || zoomIndex == ZOOM_FACTOR_10;
    }

    static float getScale(int zoomIndex) {
        if (zoomIndex == ZOOM_FACTOR_10) {
            return 1.1f;
        }
        return isValidZoomIndex(zoomIndex) ? SCALES[zoomIndex] : 1f;
    }

    /**
     * Zooms a browse item when it gains focus and back when it loses it; optionally dims it while unfocused.
     */
    public static class BrowseItemFocusHighlight implements FocusHighlightHandler {
        private static final int DURATION_MS = 150;

        private final int mScaleIndex;
        private final boolean mUseDimmer;
        private final float mScaleRatio;
        private final Interpolator mInterpolator;
        private final long mDuration;

        public BrowseItemFocusHighlight(int zoomIndex, boolean useDimmer) {
            this(zoomIndex, useDimmer, 1f, new AccelerateDecelerateInterpolator(), DURATION_MS);
        }

        public BrowseItemFocusHighlight(int zoomIndex, boolean useDimmer, float scaleRatio,
                                        Interpolator interpolator, long duration) {
            if (!isValidZoomIndex(zoomIndex)) {
                throw new IllegalArgumentException("Unhandled zoom index");
            }
            mScaleIndex = zoomIndex;
            mUseDimmer = useDimmer;
            mScaleRatio = scaleRatio;
            mInterpolator = interpolator;
            mDuration = duration;
        }

        public float getScaleRatio() {
            return mScaleRatio;
        }

        /** Scale of a focused item: the zoom factor's scale, its growth multiplied by the ratio. */
        public float getFocusedScale() {
            return 1f + (getScale(mScaleIndex) - 1f) * mScaleRatio;
        }

        @Override
        public void onItemFocused(View view, boolean hasFocus) {
            view.setSelected(hasFocus);
            float scale = hasFocus ? getFocusedScale() : 1f;
            view.animate().cancel();
            view.animate().scaleX(scale).scaleY(scale).setInterpolator(mInterpolator)
                    .setDuration(mDuration).start();
            if (mUseDimmer) {
                view.animate().alpha(hasFocus ? 1f : 0.7f);
            }
        }

        @Override
        public void onInitializeView(View view) {
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
    }
}
