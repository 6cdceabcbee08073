/*
 * Horizontal list that fades its left edge once the selection has moved past the first item. Each
 * draw renders the list into an offscreen layer, then paints a gradient strip over the first
 * fadeWidth pixels with DST_IN, which multiplies the content's alpha by the gradient's alpha, and
 * restores the layer onto the canvas. The width and color come from styled attributes at
 * construction, and the setters rebuild the shader when either changes.
 */
package com.dalsaria.leradlauncher.rom.fade;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBHorizontalRecyclerView;
import com.ralrerix.launcher.home.R;

public class HorizontalFadeRecyclerView extends DBHorizontalRecyclerView {

    /**
     * Shared paint whose DST_IN mode leaves content only as opaque as the shader is at each point.
     */
    private Paint paint;
    private int width;
    private int height;
    private int fadeWidth;
    private int fadeColor;
    private SparseArray<View> viewCache;
    private static final int NO_FLAGS = 0;

    public HorizontalFadeRecyclerView(Context context) {
        super(context);
        init(context, null, NO_FLAGS);
    }

    /**
     * Created on the first call; later calls return the same instance.
     */
    public SparseArray<View> getViewCache() {
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        return viewCache;
    }

    public HorizontalFadeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, NO_FLAGS);
    }

    public HorizontalFadeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.o);
            try {
                // Attribute 1 is the width in units scaled by Axis.scaleX, default 25; attribute 0
                // is a color resource id, not a color value. Exceptions while reading are
                // swallowed and the array is still recycled.
                fadeWidth = Axis.scaleX(a.getInt(1, 25));
                fadeColor = a.getResourceId(0, R.color._4D334466);
            } catch (Exception e) {
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
        } else {
            // Without attributes the same 25 units are scaled through ResourceUtil.scaleX instead
            // of Axis.scaleX.
            fadeWidth = ResourceUtil.scaleX(25);
            fadeColor = R.color.FFE6EEFF;
        }
        // The gradient runs from color 0, fully transparent, at x 0 to fadeColor at fadeWidth, so
        // content at the very left edge vanishes and regains fadeColor's opacity by fadeWidth.
        paint.setShader(new LinearGradient(0, 0, fadeWidth, 0, 0, context.getResources().getColor(fadeColor), Shader.TileMode.CLAMP));
    }

    public void setFadeWidth(int value) {
        this.fadeWidth = ResourceUtil.scaleX(value);
        paint.setShader(new LinearGradient(0, 0, fadeWidth, 0, 0, getResources().getColor(fadeColor), Shader.TileMode.CLAMP));
    }

    /**
     * Takes a color resource id, since fadeColor is resolved through getColor; the shader is
     * rebuilt because a LinearGradient's colors and positions are fixed when it is created.
     */
    public void setFadeColor(int fadeColor) {
        this.fadeColor = fadeColor;
        paint.setShader(new LinearGradient(0, 0, fadeWidth, 0, 0, getResources().getColor(fadeColor), Shader.TileMode.CLAMP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for the layer bounds in draw; both stay 0 until the first size change.
        this.width = w;
        this.height = h;
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer and the fade strip both reach Axis.scaleY(100) past the top and bottom, so
        // content drawn outside the vertical bounds is faded along with the rest.
        int offset = Axis.scaleY(100);
        canvas.saveLayer(0, -offset, width, height + offset, null, Canvas.MATRIX_SAVE_FLAG
                | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        super.draw(canvas);
        // Only when getSelectedPosition() is above 0 is the left edge faded, so the first item
        // stays fully visible while it is selected.
        if (getSelectedPosition() > 0) {
            canvas.drawRect(0, -offset, fadeWidth, height + offset, paint);
        }
        canvas.restore();
    }
}
