/*
 * Draws a filled circle in a fixed resource colour, centred in the view, before the base view
 * draws its own content. The paint and the draw filter are built once in the constructor chain and
 * reused on every draw.
 */
package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

public class CircleView extends DBView {
    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private Paint paint;
    private PaintFlagsDrawFilter drawFilter;

    private void initPaint() {
        paint = new Paint();
        paint.setColor(ResourceUtil.getColor(getContext(), R.color.FF2FA0E3));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);

        // Clears no paint flags and adds ANTI_ALIAS_FLAG to every paint used on the canvas while
        // the filter is set.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);

        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;
        // The radius is half the shorter side, so the circle fits the view. For example, a 200x120
        // view gives centre (100,60) and radius 60, using integer division.
        int radio = Math.min(centerX, centerY);
        canvas.drawCircle(centerX, centerY, radio, paint);

        // Called after the circle so that the base view's drawing appears on top of it.
        super.onDraw(canvas);
    }
}
