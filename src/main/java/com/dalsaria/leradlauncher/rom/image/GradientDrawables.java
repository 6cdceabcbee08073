/*
 * Static factories that resolve color resource ids against RalrerixApplication.instance and wrap
 * them in rounded GradientRoundDrawable instances, either alone or paired through
 * DrawableUtils.createFocusSelector. It also holds the shared ContextTransformation that
 * ImageLoader applies in its placeholder-based loaders.
 */
package com.dalsaria.leradlauncher.rom.image;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.util2.DrawableUtils;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.drawable.GradientRoundDrawable;

public final class GradientDrawables {

    /**
     * Built once when the class loads, so RalrerixApplication.instance must already exist when this
     * class is first used.
     */
    public static final ContextTransformation DEFAULT_TRANSFORMATION = new ContextTransformation(RalrerixApplication.instance);

    private GradientDrawables() {

    }

    /**
     * The first selector drawable is a start-to-end gradient and the second uses the single
     * unenabledColor. Both use the same corner radius.
     */
    public static Drawable createThreeColorGradient(final int radius, @ColorRes int start, @ColorRes int end, @ColorRes
            final int unenabledColor) {
        return DrawableUtils.createFocusSelector(new GradientRoundDrawable(ResourceUtil.getColor(RalrerixApplication.instance, start), ResourceUtil.getColor(RalrerixApplication.instance, end), radius),
                new GradientRoundDrawable(ResourceUtil.getColor(RalrerixApplication.instance, unenabledColor), radius));
    }

    /**
     * Despite the name, neither drawable is a gradient: start alone fills the first selector
     * drawable and end alone fills the second.
     */
    public static Drawable createTwoColorGradient(final int radius, @ColorRes int start, @ColorRes int end) {
        return DrawableUtils.createFocusSelector(new GradientRoundDrawable(ResourceUtil.getColor(RalrerixApplication.instance, start), radius),
                new GradientRoundDrawable(ResourceUtil.getColor(RalrerixApplication.instance, end), radius));
    }

    /**
     * Returns the gradient itself, not wrapped in a focus selector.
     */
    public static Drawable createGradient(final int radius, @ColorRes int start, @ColorRes int end) {
        return new GradientRoundDrawable(ResourceUtil.getColor(RalrerixApplication.instance, start), ResourceUtil.getColor(RalrerixApplication.instance, end), radius);
    }
}
