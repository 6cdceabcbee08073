/*
 * Builds drawables in code: filled and stroked rounded rectangles, ovals, focus and press state
 * selectors, tinted drawables and a two-color horizontal gradient. Rounded shapes are
 * ShapeDrawables over a RoundRectShape, and selectors wrap two drawables in a StateListDrawable;
 * createSelector combines the two. No state is held. Each call builds a new drawable, except
 * tintDrawable, which can return the mutated input itself.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;

public class DrawableUtils {
    public static ShapeDrawable createRoundedSolid(int color, int cornerRadius) {
        return createRoundRect(color, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public static StateListDrawable createFocusSelector(Drawable drawableFocus, Drawable drawableBlur) {
        StateListDrawable sd = new StateListDrawable();
        // A state set matches only when the view is also enabled, for focus here and for press on
        // the next line.
        sd.addState(new int[] { android.R.attr.state_focused, android.R.attr.state_enabled }, drawableFocus);
        sd.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, drawableFocus);
        // StateListDrawable uses the first state set that matches. The empty set matches every
        // state, so it must be added last or it would hide focus and press.
        sd.addState(new int[] {}, drawableBlur);
        return sd;
    }

    public static ShapeDrawable createRoundRect(int color, float topLeftCornerRadius, float topRightCornerRadius,
            float bottomRightCornerRadius, float bottomLeftCornerRadius) {
        // RoundRectShape reads eight values, an x and a y radius for each corner, clockwise from
        // top-left. Repeating each radius gives circular corners.
        float[] radii = new float[] { topLeftCornerRadius, topLeftCornerRadius, topRightCornerRadius, topRightCornerRadius,
                bottomRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius };
        // Null inset and inner radii make a solid shape with no hole.
        RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(color);
        drawable.getPaint().setStyle(Paint.Style.FILL);
        return drawable;
    }

    public static ShapeDrawable createStrokeRoundRect(int strokeColor, float storkeWidth, int cornerRadius) {
        return createStrokeRoundRectCorners(strokeColor, storkeWidth, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public static ShapeDrawable createStrokeRoundRectCorners(int strokeColor, float storkeWidth, int topLeftCornerRadius, int topRightCornerRadius,
            int bottomRightCornerRadius, int bottomLeftCornerRadius) {
        // Same corner layout as createRoundRect; the int radii widen to float.
        float[] outerRadii = { topLeftCornerRadius, topLeftCornerRadius, topRightCornerRadius, topRightCornerRadius, bottomRightCornerRadius,
                bottomRightCornerRadius, bottomLeftCornerRadius, bottomLeftCornerRadius };
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(strokeColor);
        // STROKE paints only the outline, at the given width; antialiasing smooths the curved
        // corners.
        shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
        shapeDrawable.getPaint().setAntiAlias(true);
        shapeDrawable.getPaint().setStrokeWidth(storkeWidth);
        return shapeDrawable;
    }

    public static StateListDrawable createPressSelector(Drawable drawableNormal, Drawable drawablePressed) {
        StateListDrawable sd = new StateListDrawable();
        // Pressed-and-enabled comes first and the catch-all last, for the same first-match reason
        // as in createFocusSelector.
        sd.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled }, drawablePressed);
        sd.addState(new int[] {}, drawableNormal);
        return sd;
    }

    public static StateListDrawable createSelector(int colorNormal, int colorPressed, int cornerRadius) {
        Drawable drawableNormal = createRoundedSolid(colorNormal, cornerRadius);
        Drawable drawablePressed = createRoundedSolid(colorPressed, cornerRadius);
        return createPressSelector(drawableNormal, drawablePressed);
    }

    public static ShapeDrawable createOval(int color) {
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable drawable = new ShapeDrawable(ovalShape);
        Paint paint = drawable.getPaint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return drawable;
    }

    public static Drawable tintDrawable(Context context, Drawable drawable, int color, PorterDuff.Mode mode) {
        // mutate() gives this drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        Drawable tinted = drawable.mutate();
        tinted.setColorFilter(color, mode);

        // From API 21 the filtered drawable is returned as it is. Below that, its drawing is
        // rendered into a bitmap.
        if (Build.VERSION.SDK_INT >= 21) {
            return tinted;
        } else {
            int w = tinted.getIntrinsicWidth();
            int h = tinted.getIntrinsicHeight();
            // Drawables without an intrinsic size report -1 and cannot size a bitmap, so they come
            // back filtered but not rendered.
            if (w <= 0 || h <= 0) {
                return tinted;
            }
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            // Bounds are saved and restored so that drawing at 0,0,w,h does not move the original
            // drawable. ARGB_4444 keeps alpha, at four bits per channel.
            Rect oldBounds = tinted.copyBounds();
            tinted.setBounds(0, 0, w, h);
            tinted.draw(new Canvas(b));
            tinted.setBounds(oldBounds);
            return new BitmapDrawable(context.getResources(), b);
        }
    }

    /**
     * Expects exactly two comma-separated colors: "#FF0000,#0000FF" gives red on the left fading
     * to blue on the right. One color or three give null, and so does "#FF0000," because split
     * drops the trailing empty part.
     */
    public static GradientDrawable createGradient(String color) {
        if (!TextUtils.isEmpty(color)) {
            String[] colors = color.split(",");
            if (colors != null && colors.length == 2) {
                int[] gradientColors = new int[] { ColorParser.parseColor(colors[0]), ColorParser.parseColor(colors[1]) };
                GradientDrawable startGD = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
                // Only the bottom-right corner (indices 4 and 5) is rounded, by
                // ResourceUtil.scaleX(8); the other corners stay square.
                startGD.setCornerRadii(new float[] { 0, 0, 0, 0, ResourceUtil.scaleX(8), ResourceUtil.scaleX(8), 0, 0 });
                return startGD;
            } else {
                return null;
            }
        }

        return null;
    }

}
