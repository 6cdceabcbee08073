package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives item views a shadow (elevation), rounded corners and a dim overlay colour.
 */
public final class ShadowOverlayHelper {

    /**
     * Shadow sizes and corner radius.
     */
    public static final class Options {
        public static final Options DEFAULT = new Options();

        private int roundedCornerRadius;
        private float dynamicShadowUnfocusedZ;
        private float dynamicShadowFocusedZ = 4f;

        public Options roundedCornerRadius(int radius) {
            roundedCornerRadius = radius;
            return this;
        }

        public Options dynamicShadowZ(float unfocusedZ, float focusedZ) {
            dynamicShadowUnfocusedZ = unfocusedZ;
            dynamicShadowFocusedZ = focusedZ;
            return this;
        }

        public final int getRoundedCornerRadius() {
            return roundedCornerRadius;
        }

        public final float getDynamicShadowUnfocusedZ() {
            return dynamicShadowUnfocusedZ;
        }

        public final float getDynamicShadowFocusedZ() {
            return dynamicShadowFocusedZ;
        }
    }

    /**
     * Builds a helper.
     */
    public static final class Builder {
        private boolean needsOverlay;
        private boolean needsShadow;
        private boolean needsRoundedCorner;
        private Options options = Options.DEFAULT;

        public Builder needsOverlay(boolean needsOverlay) {
            this.needsOverlay = needsOverlay;
            return this;
        }

        public Builder needsShadow(boolean needsShadow) {
            this.needsShadow = needsShadow;
            return this;
        }

        public Builder needsRoundedCorner(boolean needsRoundedCorner) {
            this.needsRoundedCorner = needsRoundedCorner;
            return this;
        }

        public Builder options(Options options) {
            this.options = options;
            return this;
        }

        public ShadowOverlayHelper build(Context context) {
            ShadowOverlayHelper helper = new ShadowOverlayHelper();
            helper.mNeedsOverlay = needsOverlay;
            helper.mNeedsShadow = needsShadow && supportsShadow();
            helper.mNeedsRoundedCorner = needsRoundedCorner && supportsRoundedCorner();
            float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
            helper.mRoundedCornerRadius = options.getRoundedCornerRadius() != 0
                    ? options.getRoundedCornerRadius() : (int) (4 * density);
            helper.mUnfocusedZ = options.getDynamicShadowUnfocusedZ() * density;
            helper.mFocusedZ = options.getDynamicShadowFocusedZ() * density;
            return helper;
        }
    }

    private boolean mNeedsOverlay;
    private boolean mNeedsShadow;
    private boolean mNeedsRoundedCorner;
    private int mRoundedCornerRadius;
    private float mUnfocusedZ;
    private float mFocusedZ;

    private ShadowOverlayHelper() {
    }

    public static boolean supportsShadow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean supportsRoundedCorner() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean supportsForeground() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean needsOverlay() {
        return mNeedsOverlay;
    }

    public boolean needsRoundedCorner() {
        return mNeedsRoundedCorner;
    }

    /** Sets up a newly created item view. */
    public void onViewCreated(View view) {
        if (mNeedsRoundedCorner) {
            final int radius = mRoundedCornerRadius;
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
        if (mNeedsShadow) {
            view.setZ(mUnfocusedZ);
        }
    }

    /** Raises (focused) or lowers the shadow of a view. */
    public void setShadowFocusLevel(View view, float level) {
        if (mNeedsShadow) {
            view.setZ(mUnfocusedZ + level * (mFocusedZ - mUnfocusedZ));
        }
    }

    /** Draws color over the view (transparent removes the overlay). */
    public void setOverlayColor(View view, int color) {
        if (!supportsForeground()) {
            return;
        }
        if (Color.alpha(color) == 0) {
            view.setForeground(null);
        } else if (view.getForeground() instanceof ColorDrawable) {
            ((ColorDrawable) view.getForeground()).setColor(color);
        } else {
            view.setForeground(new ColorDrawable(color));
        }
    }
}
