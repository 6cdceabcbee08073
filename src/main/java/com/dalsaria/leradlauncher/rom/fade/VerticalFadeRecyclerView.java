/*
 * Vertical list that can fade its content at either edge by drawing DST_IN gradient strips over an
 * offscreen layer. The strip from y 0 to fadeHeight uses bottomGradient and is drawn when
 * fadeBottom is set and the selection is past the first item. The strip from height - fadeHeight
 * to height uses topGradient and is drawn whenever fadeTop is set. Styled attributes and setters
 * choose the height, color and flags, and the gradient objects are rebuilt as those change.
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

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;

public class VerticalFadeRecyclerView extends DBVerticalRecyclerView {

    /**
     * One paint serves both strips; draw swaps its shader before each rect.
     */
    private Paint paint;
    private int width;
    private int height;
    /**
     * Derived from the styled integer or 25 through ResourceUtil.scaleY.
     */
    private int fadeHeight;
    private int fadeColor;
    /**
     * Gates the strip from y 0 to fadeHeight, which uses bottomGradient.
     */
    private boolean fadeBottom = true;
    /**
     * Gates the strip from height - fadeHeight to height, which uses topGradient.
     */
    private boolean fadeTop;
    /**
     * Null until a size change or setFadeTop(true) runs with fadeTop set; setFadeHeight and
     * setFadeColor do not rebuild it, so their changes reach it only at the next size change or
     * setFadeTop(true).
     */
    private LinearGradient topGradient;
    private LinearGradient bottomGradient;

    public VerticalFadeRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public VerticalFadeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public VerticalFadeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.p);
            try {
                // Attribute indexes: 2 is the height in units, 1 a color resource id, 0 fadeTop
                // and 3 fadeBottom. Exceptions are swallowed, and the array is recycled either
                // way.
                fadeHeight = ResourceUtil.scaleY(a.getInt(2, 25));
                fadeColor = a.getResourceId(1, R.color._00000000);
                fadeTop = a.getBoolean(0, false);
                fadeBottom = a.getBoolean(3, true);
            } catch (Exception e) {
            } finally {
                if (a != null) {
                    a.recycle();
                }
            }
            // bottomGradient goes from R.color._00000000 at y 0 to fadeColor at fadeHeight;
            // topGradient waits for onSizeChanged because its position needs the height.
            bottomGradient = new LinearGradient(0, 0, 0, fadeHeight, context.getResources().getColor(R.color._00000000), context.getResources().getColor(fadeColor), Shader.TileMode.CLAMP);
        } else {
            fadeHeight = ResourceUtil.scaleY(25);
            fadeColor = R.color._00000000;
            fadeTop = false;
            fadeBottom = true;
            bottomGradient = new LinearGradient(0, 0, 0, fadeHeight, context.getResources().getColor(R.color._00000000), context.getResources().getColor(fadeColor), Shader.TileMode.CLAMP);
        }
    }

    public void setFadeHeight(int value) {
        // Rebuilds only bottomGradient, while draw uses the new fadeHeight for both rects at once:
        // with height 600 and fadeHeight raised from 30 to 50, the lower rect covers 550 to 600
        // but its gradient still spans 570 to 600, and CLAMP holds fadeColor above 570.
        this.fadeHeight = ResourceUtil.scaleY(value);
        bottomGradient = new LinearGradient(0, 0, 0, fadeHeight, getResources().getColor(R.color._00000000), getResources().getColor(fadeColor), Shader.TileMode.CLAMP);
    }

    public void setFadeColor(int fadeColor) {
        // Expects a color resource id; topGradient keeps the previous color until it is rebuilt.
        this.fadeColor = fadeColor;
        bottomGradient = new LinearGradient(0, 0, 0, fadeHeight, getResources().getColor(R.color._00000000), getResources().getColor(fadeColor), Shader.TileMode.CLAMP);
    }

    public void setFadeBottom(boolean fadeBottom) {
        this.fadeBottom = fadeBottom;
    }

    public void setFadeTop(boolean fadeTop) {
        this.fadeTop = fadeTop;
        if (fadeTop) {
            // Before layout height is still 0, so this gradient spans -fadeHeight to 0;
            // onSizeChanged replaces it once the real height is known.
            topGradient = new LinearGradient(0, height - fadeHeight, 0, height, getContext().getResources().getColor(fadeColor), getContext().getResources().getColor(R.color._00000000), Shader.TileMode.CLAMP);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        if (fadeTop) {
            // Built here and in setFadeTop, only when fadeTop is set at that moment, because its position
            // depends on the height. It goes from fadeColor at h - fadeHeight to transparent at h.
            topGradient = new LinearGradient(0, h - fadeHeight, 0, h, getContext().getResources().getColor(fadeColor), getContext().getResources().getColor(R.color._00000000), Shader.TileMode.CLAMP);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The layer is bounded by the size cached in onSizeChanged, so nothing is drawn until the
        // first size change.
        canvas.saveLayer(0, 0, width, height, null, Canvas.MATRIX_SAVE_FLAG
                | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        super.draw(canvas);
        // The y 0 strip waits until getSelectedPosition() is above 0, so the first item is not
        // faded while selected; the lower strip has no such condition.
        if (fadeBottom && getSelectedPosition() > 0) {
            paint.setShader(bottomGradient);
            canvas.drawRect(0, 0, width, fadeHeight, paint);
        }
        if (fadeTop) {
            paint.setShader(topGradient);
            canvas.drawRect(0, height - fadeHeight, width, height, paint);
        }
        canvas.restore();
    }
}
