/*
 * Draws a ring-shaped progress indicator: a full circle as the track, with an arc over it that
 * starts at 12 o'clock and sweeps progress × 360 degrees. useGradient chooses between two styles.
 * The solid style uses one color for the track and draws the arc on the view's outer edge. The
 * gradient style uses a diagonal gradient for both track and arc and insets the arc onto the track
 * circle. Stroke widths start from Axis-scaled values and can be overridden; setProgress and
 * setUseGradient repaint at once, while the other setters wait for the next draw.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class CircleProgressView2 extends XView {

    private boolean useGradient;
    private int trackStrokeWidth;
    private int progressStrokeWidth;
    private int gradientStrokeWidth;
    private float progress;
    private int trackColor;
    private Paint trackPaint;
    private Paint gradientPaint;
    private RectF arcBounds;
    private int gradientStartColor;
    private int gradientEndColor;

    /**
     * Runs from every constructor before layout, so getWidth and getHeight are still 0 here and
     * the first gradient spans no area; onSizeChanged replaces it once the real size is known.
     */
    private void initPaints() {
        Resources resources = getResources();

        trackStrokeWidth = Axis.scaleX(3);
        progressStrokeWidth = Axis.scaleX(4);
        gradientStrokeWidth = Axis.scaleX(6);
        trackColor = resources.getColor(R.color.CCFFFFFF);
        arcBounds = new RectF();

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        gradientPaint.setStyle(Paint.Style.STROKE);
        gradientStartColor = resources.getColor(R.color.FF2FA0E3);
        gradientEndColor = resources.getColor(R.color.FF1CC2C1);
        LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(),
                gradientStartColor,
                gradientEndColor,
                Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the shader from the top-left to the bottom-right corner of the new size so the
        // color blend covers the whole view.
        gradientPaint.setShader(new LinearGradient(0, 0, w, h,
                gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
    }

    /**
     * Stroke widths set here take effect on the next draw, because these setters do not call
     * invalidate.
     */
    public void setTrackStrokeWidth(int trackStrokeWidth) {
        this.trackStrokeWidth = trackStrokeWidth;
    }

    public void setGradientStrokeWidth(int gradientStrokeWidth) {
        this.gradientStrokeWidth = gradientStrokeWidth;
    }

    public void setProgressStrokeWidth(int progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        final int height = getHeight();

        if (!useGradient) {
           /*初始化*/
            trackPaint.setColor(trackColor);
            // trackPaint is shared by the track and the solid arc, so its stroke width is set
            // again before each use. The radius uses the width only: for a 100 px wide view with
            // stroke widths 3 and 4, the track radius is 50 - 4 - 3 = 43.
            trackPaint.setStrokeWidth(trackStrokeWidth);
            //底线
            canvas.drawCircle(width / 2, height / 2,
                width / 2 - progressStrokeWidth - trackStrokeWidth,
                trackPaint);

            if (progress > 0) {
                trackPaint.setStrokeWidth(progressStrokeWidth);
                // Solid-style arc bounds are the full view, so the arc's stroke is centred on the
                // view edge rather than on the track circle.
                arcBounds.set(0, 0, width - 0, height - 0);
                // -90 starts the arc at the top; progress 0.25 sweeps 90 degrees clockwise, and 1
                // or more gives a full ring.
                canvas.drawArc(arcBounds,
                        -90,
                        progress * 360,
                        false,
                        trackPaint);
            }
        } else {
            gradientPaint.setStrokeWidth(trackStrokeWidth);
            canvas.drawCircle(width / 2, height / 2,
                    width / 2 - progressStrokeWidth - trackStrokeWidth,
                    gradientPaint);

            if (progress > 0) {
                // Insetting the bounds by both stroke widths puts the gradient arc on the track
                // circle: with width 100 and widths 3 and 4, the bounds run from 7 to 93, giving
                // radius 43.
                gradientPaint.setStrokeWidth(gradientStrokeWidth);
                //圆环的外切矩形
                arcBounds.set(progressStrokeWidth + trackStrokeWidth,
                        progressStrokeWidth + trackStrokeWidth,
                        width - progressStrokeWidth - trackStrokeWidth,
                        height - progressStrokeWidth - trackStrokeWidth);
                canvas.drawArc(arcBounds,
                        -90,
                        progress * 360,
                        false,
                        gradientPaint);
            }
        }

    }

    public CircleProgressView2(Context context) {
        super(context);
        initPaints();
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircleProgressView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public void setUseGradient(boolean useGradient) {
        this.useGradient = useGradient;
        invalidate();
    }

    /**
     * Taken as a fraction of a full turn; values of 0 or below draw no arc.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Used only by the solid style, and only from the next redraw, since it does not invalidate.
     */
    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
    }
}
