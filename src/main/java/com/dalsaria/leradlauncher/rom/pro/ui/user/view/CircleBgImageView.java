/*
 * Image view that paints a half-transparent white filled circle behind its image. onSizeChanged
 * records the centre and radius, and onDraw paints the circle before super.onDraw so that the
 * image lands on top.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;

public class CircleBgImageView extends XImageView {
    private Paint bgPaint;
    private float centerX;
    private float centerY;
    private int radius;

    public CircleBgImageView(Context context) {
        super(context);
        initPaint();
    }

    public CircleBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        // The colour string is in #AARRGGBB form, so alpha 0x80 (128 of 255) makes the white about
        // half transparent.
        bgPaint.setColor(Color.parseColor("#80FFFFFF"));
        bgPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until the first size change the centre and radius are 0, so no circle is visible.
        canvas.drawCircle(centerX, centerY, radius, bgPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division comes before the float assignment: with w = 101, centerX is 50.0, not
        // 50.5.
        this.centerX = w / 2;
        this.centerY = h / 2;
        // The circle fits the shorter side: a 200x120 view gets radius 60, touching the top and
        // bottom edges.
        this.radius = Math.min(w, h) / 2;
    }
}
