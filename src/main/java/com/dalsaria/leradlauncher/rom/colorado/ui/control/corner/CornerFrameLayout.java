/*
 * Rounds this frame layout's corners by painting a mask over its drawn content. The mask is only
 * used on API 20 and below, where init creates a CornerMaskShape; on newer releases clipper stays
 * null and draw simply calls the parent. setCorner hands radius and direction to the clipper and
 * asks for a redraw. draw then renders the children into an offscreen layer and paints the
 * clipper's path over them.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.shape.CornerClipper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.shape.CornerMaskShape;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;

public class CornerFrameLayout extends CFrameLayout {
    private CornerClipper clipper;
    private Paint paint;

    public CornerFrameLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Ignored when clipper is null, so corner settings have no effect above API 20; postInvalidate
     * lets this be called from any thread.
     */
    public void setCorner(float cornerRadius, int direction) {
        if (null != clipper) {
            clipper.setCorner(cornerRadius, direction);
            postInvalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (null == clipper || clipper.isNoCorner()) {
            super.draw(canvas);
            return;
        }

        int save = canvas.save();
        // A layer the size of the view keeps the mask paint working only on this view's own
        // pixels, not on what was drawn beneath it.
        int restoreCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        Path maskPath = clipper.clipPath(getWidth(), getHeight());

        super.draw(canvas);

        // The mask must come after super.draw so it lies over the finished content; drawn earlier
        // it would be painted over.
        canvas.drawPath(maskPath, clipper.getPaint());

        // Restores the offscreen layer first, which composites it onto the canvas, and then
        // returns to the state from the outer save.
        if (restoreCount > 0) {
            canvas.restoreToCount(restoreCount);
        }
        canvas.restoreToCount(save);
    }

    public void init() {
        // 仅在 API 20 及以下通过遮罩绘制圆角
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            clipper = new CornerMaskShape(getContext());
            // Layout groups skip their own drawing by default; clearing the flag makes the
            // framework call this draw override, not just dispatch to the children.
            setWillNotDraw(false);
        }
    }

    public CornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
