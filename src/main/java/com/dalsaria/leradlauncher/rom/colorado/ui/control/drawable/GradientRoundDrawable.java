/*
 * Drawable that fills its bounds with a rounded rectangle, in one color or with a linear gradient
 * from the top-left to the bottom-right corner. onBoundsChange stores bounds of positive size and
 * rebuilds the shader to fit them. Until that has happened, draw does nothing; after it,
 * drawBackground paints with the single shared Paint.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class GradientRoundDrawable extends Drawable {
    Rect bounds;
    int startColor;
    int endColor;
    float radius;
    int width;
    int height;
    boolean useGradient;
    LinearGradient gradient;
    Paint paint;

    public GradientRoundDrawable(int solidColor, float radius) {
        this(solidColor, solidColor, radius);
    }

    public GradientRoundDrawable(int startColor, int endColor, float radius) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        // Equal colors, as the one-color constructor passes, skip the shader, so drawBackground
        // paints plain startColor.
        this.useGradient = startColor != endColor;
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // bounds stays null until onBoundsChange sees a positive width and height.
        if (bounds == null) {
            return;
        }
        drawBackground(canvas);
    }

    protected RectF getBoundsRect() {
        return new RectF(bounds);
    }

    protected void drawBackground(@NonNull Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(startColor);
        // setColor always runs; when the shader is set, the gradient supplies the fill color
        // instead.
        if (useGradient) {
            paint.setShader(gradient);
        }
        canvas.drawRoundRect(getBoundsRect(), radius, radius, paint);
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.width();
        // A zero or negative size returns before bounds and gradient are replaced. The last
        // positive size therefore keeps drawing, or nothing draws if there was none yet.
        if (width <= 0) return;
        height = bounds.height();
        if (height <= 0) {
            return;
        }
        this.bounds = bounds;
        // The gradient runs from (0,0) to (width,height). For 200x100 bounds it follows the
        // diagonal, with startColor at the top-left and endColor at the bottom-right.
        gradient = new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.CLAMP);
        invalidateSelf();
    }
}
