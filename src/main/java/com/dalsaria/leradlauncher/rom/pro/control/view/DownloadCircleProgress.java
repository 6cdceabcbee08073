/*
 * A ring-shaped progress view that draws a full track circle and, on top, an arc from the top
 * whose sweep is progress times 360 degrees, so a progress of 1 fills the ring. The stroke width
 * is scaled through Axis at construction; the gradient for the arc is rebuilt in onSizeChanged so
 * that it spans the view diagonally. setFinished swaps the gradient for a solid colour.
 * setProgress and setFinished redraw right away, but setStrokeWidth and setTrackColor do not.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class DownloadCircleProgress extends XView {

    /**
     * Design stroke width, scaled by Axis.scaleX before use.
     */
    private static final int STROKE_WIDTH = 6;

    private Paint trackPaint;
    private Paint progressPaint;
    private LinearGradient gradient;
    private int strokeWidth;
    private int trackColor;
    private float progress;
    private RectF arcRect;

    private boolean finished = false;

    public DownloadCircleProgress(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        Resources res = getResources();
        strokeWidth = Axis.scaleX(STROKE_WIDTH);
        trackColor = res.getColor(R.color.CCFFFFFF);


        arcRect = new RectF();
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // A zero-length gradient is used until onSizeChanged provides the real size.
        gradient = new LinearGradient(0, 0, 0, 0, res.getColor(R.color.FF2FA0E3), res.getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);
    }

    public void setStrokeWidth(int i) {
        strokeWidth = i;
        trackPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Resources res = getResources();
        gradient = new LinearGradient(0, 0, w, h, res.getColor(R.color.FF2FA0E3), res.getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP);
        progressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The radius comes from the width alone, so the circle is centred in the view and sized by
        // the width, inset by the stroke width.
        int radius = width / 2;

        canvas.drawCircle(radius, height / 2, radius - strokeWidth, trackPaint);
        // The arc bounds are inset by the stroke width on every side.
        arcRect.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);

        // arc starts at the top and runs clockwise
        if (!finished) {
            // The shader is set again on each draw because the finished branch removes it.
            progressPaint.setShader(gradient);
            if (progress > 0) {
                // For example, a progress of 0.25 gives a sweep of 90 degrees, and nothing is
                // drawn at 0 or below.
                canvas.drawArc(arcRect, -90, progress * 360, false, progressPaint);
            }
        } else {
            // The shader must be removed, or the solid colour would have no effect.
            progressPaint.setShader(null);
            progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.FEFFFFFF));
            if (progress > 0) {
                canvas.drawArc(arcRect, -90, progress * 360, false, progressPaint);
            }
        }

    }

    public DownloadCircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public DownloadCircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTrackColor(int color) {
        trackColor = color;
        trackPaint.setColor(trackColor);
    }
}
