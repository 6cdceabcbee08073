/*
 * Frame layout that can fade out a strip along its left edge. draw renders the content into an
 * offscreen layer. When blurEnabled is set, it then paints a rectangle blurWidth wide across the
 * full height, using a DST_IN paint whose linear gradient runs from transparent at x 0 to the
 * gradient color at x blurWidth. DST_IN keeps the drawn content only as far as the gradient's
 * alpha allows, so content fades in from the edge. Width and color come from XML or from setters,
 * and each setter rebuilds the shader.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class XBlurFrameLayout extends XFrameLayout {
    /**
     * These bound the saved layer in draw and stay 0 until the first size change.
     */
    private int viewWidth;
    private int viewHeight;

    private int blurWidth;
    private int gradientColor;
    private Paint blurPaint;
    private boolean blurEnabled;

    private void initPaint(Context context, AttributeSet attrs) {
        setClipToPadding(false);
        setClipChildren(false);

        blurPaint = new Paint();
        blurPaint.setAntiAlias(true);
        blurPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // Without attributes the defaults match the XML fallbacks: 25 scaled through scaleY and
        // the _00000000 color resource.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Z0);
            try {
                // The raw attribute value is passed through scaleY. Both the XML value
                // and the fallback of 25 are unscaled.
                blurWidth = ResourceUtil.scaleY(
                        typedArray.getInt(1, 25));
                // gradientColor holds a color resource id, which ResourceUtil.getAppColor resolves
                // each time a shader is built.
                gradientColor = typedArray.getResourceId(0, R.color._00000000);
            } catch (Exception ignored) {
            } finally {
                typedArray.recycle();
            }
            // The shader is built after recycle from the fields as they stand; any field left
            // unassigned because reading threw stays 0.
            blurPaint.setShader(
                    new LinearGradient(0.0F, 0.0F, blurWidth, 0.0F, Color.TRANSPARENT,
                            ResourceUtil.getAppColor(gradientColor), Shader.TileMode.CLAMP));
        } else {
            blurWidth = ResourceUtil.scaleY(25);
            gradientColor = R.color._00000000;
            blurPaint.setShader(
                    new LinearGradient(0.0F, 0.0F, blurWidth, 0.0F, Color.TRANSPARENT,
                            ResourceUtil.getAppColor(gradientColor), Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The offscreen layer makes DST_IN act only on this view's own drawing and not on what
        // lies beneath it.
        canvas.saveLayer(0.0F, 0.0F, (float) viewWidth, (float) viewHeight, null, 31);
        super.draw(canvas);

        // The rectangle covers only x 0 to blurWidth, so content to the right is left untouched.
        if (blurEnabled) {
            canvas.drawRect(0.0F, 0.0F, (float) blurWidth, (float) viewHeight, blurPaint);
        }
        canvas.restore();
    }

    /**
     * Takes a color resource id, not a color value; there is no invalidate here, so the change
     * shows on the next draw.
     */
    public void setGradientColor(int color) {
        gradientColor = color;
        blurPaint.setShader(
                new LinearGradient(0.0F, 0.0F, blurWidth, 0.0F, Color.TRANSPARENT,
                        ResourceUtil.getAppColor(color), Shader.TileMode.CLAMP));
    }

    /**
     * Scales the raw width through scaleY like the XML value, so setBlurWidth(25) matches the
     * default.
     */
    public void setBlurWidth(int width) {
        blurWidth = ResourceUtil.scaleY(width);
        blurPaint.setShader(
                new LinearGradient(0.0F, 0.0F, blurWidth, 0.0F, Color.TRANSPARENT, ResourceUtil.getAppColor(gradientColor),
                        Shader.TileMode.CLAMP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    /**
     * invalidate forces a redraw so the strip appears or disappears at once.
     */
    public void setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
    }

    public XBlurFrameLayout(Context context) {
        super(context);
        initPaint(context, null);
    }

    public XBlurFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public XBlurFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }
}
