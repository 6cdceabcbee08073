/*
 * Draws a blurred shadow with a Paint shadow layer. In rounded mode the shadow is a rectangle near
 * the bottom of the view, with or without rounded corners; otherwise it is a circle centred in the
 * view. Nothing is drawn unless shadowEnabled is set. A shadow layer on filled shapes needs
 * software rendering, so onDraw switches the layer type to software when needed and returns
 * without drawing that pass. When the shadow is disabled, onDraw switches the layer type back to
 * none. setShadowEnabled invalidates the view; the other setters only store values that the next
 * draw uses.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.shdow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.gonzalez.view.GonView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class ShadowView extends GonView {

    private Paint shadowPaint;
    private int shadowColor;
    /**
     * A value from 0 to 255, rebuilt from the fraction given to setShadowAlpha.
     */
    private int shadowAlpha;
    /**
     * Already scaled through ResourceUtil.scaleX. It is the blur radius, the default vertical
     * offset and the base for the rectangle and circle insets.
     */
    private int shadowRadius;
    private RectF shadowRect;
    /**
     * Zero means the shadow is offset down by shadowRadius and the rounded-mode bottom edge is
     * derived from shadowRadius.
     */
    private int shadowOffset;
    private boolean roundedMode;
    /**
     * Read only in rounded mode. True gives corners of scaleX(50); false gives square corners.
     */
    private boolean roundCorners;
    private boolean shadowEnabled;

    public ShadowView(Context context) {
        super(context);
        initShadow(null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(attrs);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShadow(attrs);
    }

    private void initShadow(AttributeSet attrs) {
        shadowAlpha = 255;
        shadowRadius = ResourceUtil.scaleX(25);
        shadowColor = getResources().getColor(R.color._4D334466);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The fill starts transparent. setShadowColor later also sets this paint's fill colour.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setStyle(Paint.Style.FILL);

        shadowRect = new RectF();
    }

    public void setRoundedMode(boolean roundedMode) {
        this.roundedMode = roundedMode;
    }

    public void setRoundCorners(boolean roundCorners) {
        this.roundCorners = roundCorners;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!shadowEnabled) {
            // With the shadow off, the layer type is reset to none and nothing is drawn, not even
            // the content from super.onDraw.
            if (getLayerType() != View.LAYER_TYPE_NONE) {
                setLayerType(View.LAYER_TYPE_NONE, null);
            }
            return;
        }
        if (getLayerType() != View.LAYER_TYPE_SOFTWARE) {
            // The shadow layer is only drawn on a software layer. This pass switches the layer
            // type and returns, so the shape is drawn on a later draw.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            return;
        }
        int width = getWidth();
        int height = getHeight();

        int offset = shadowOffset;
        // For example, with shadowOffset 0 and shadowRadius 25, the shadow is moved down 25 px.
        if (offset == 0) offset = shadowRadius;

        shadowPaint.setShadowLayer(shadowRadius, 0, offset, shadowColor);

        if (roundedMode) {
            // Worked example with shadowRadius 25, shadowOffset 0, height 200 and width 300.
            // bottom = 200 - 85 = 115, top = 115 - 25 - 25 = 65, and the rectangle spans x 42.5 to
            // 257.5. With shadowOffset 10 instead, bottom = 200 - 42 = 158 and top = 158 - 10 - 25
            // = 123.
            float bottom = shadowOffset != 0 ? height - shadowOffset * 4.2f : height - shadowRadius * 3.4f;
            float top = bottom - offset - shadowRadius;
            // A small view can make top negative, so it is clamped to the view's top edge.
            top = top > 0 ? top : 0;
            shadowRect.set(shadowRadius * 1.7f, top, width - shadowRadius * 1.7f, bottom);

            if (roundCorners) {
                canvas.drawRoundRect(shadowRect, ResourceUtil.scaleX(50), ResourceUtil.scaleX(50), shadowPaint);
            } else {
                canvas.drawRoundRect(shadowRect, 0, 0, shadowPaint);
            }
        } else {
            // The radius is (width - 4*shadowRadius)/2 using integer maths. With width 300 and
            // radius 25, that is a circle of radius 100 centred at (150, height/2).
            canvas.drawCircle(width / 2, height / 2, (width - shadowRadius * 4) / 2, shadowPaint);
        }
        // The view's own content is drawn after the shadow, so it appears on top.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(int shadowRadius) {
        // The input is scaled, and getShadowRadius returns the scaled value. Passing that result
        // back in would scale it a second time.
        this.shadowRadius = ResourceUtil.scaleX(shadowRadius);
    }

    public int getShadowAlpha() {
        return shadowAlpha;
    }

    public void setShadowAlpha(float shadowAlpha) {
        // A fraction from 0 to 1 maps to 0 to 255 with truncation; 0.5 gives 127. The red, green
        // and blue of the current colour are kept.
        this.shadowAlpha = (int) (255 * shadowAlpha);
        this.shadowColor = Color.argb(this.shadowAlpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // Besides storing the colour, this also sets the paint's fill colour. It replaces any
        // alpha set earlier with the new colour's own alpha.
        if (shadowPaint != null) {
            shadowPaint.setColor(this.shadowColor);
        }
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        // Invalidates so the next onDraw can switch the layer type for the new state.
        invalidate();
    }

    public void setShadowOffset(int shadowOffset) {
        // Stored in pixels as given. Unlike setShadowRadius, this value is not passed through
        // scaleX.
        this.shadowOffset = shadowOffset;
    }
}
