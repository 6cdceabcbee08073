/*
 * Draws a filled right triangle in a fixed colour, with corners at the top-left, top-right and
 * bottom-right of a size read once at construction from GonView's size getters.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.view.GonView;
import com.ralrerix.launcher.home.R;

public class TriangleView extends GonView {

    private int width, height;
    private Paint paint;
    private Path path;

    public TriangleView(Context context) {
        super(context);
        initPaint();
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getContext().getResources().getColor(R.color.FFB33638));
        path = new Path();
        paint.setStyle(Paint.Style.FILL);
        // The size is captured once. For example, width 40 and height 20 give corners (0,0),
        // (40,0) and (40,20), and later size changes are not picked up.
        width = getGonWidth();
        height = getGonHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        // Closing the path joins the bottom-right corner back to the origin, which forms the
        // diagonal edge.
        path.close();
        canvas.drawPath(path, paint);
    }
}
