/*
 * Draws a filled rounded rectangle with a round hole through its centre, and inside that hole a
 * pie wedge whose size follows progress over maxProgress. Attributes set the radii, corner, colour
 * and range. The radii and corner are scaled with ResourceUtil.scaleX both when read and in every
 * setter, so callers pass unscaled units. Each setter asks for a redraw with postInvalidate, which
 * may be called off the UI thread.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class CircleProgressView extends com.dalsaria.palaemon.view.DBView {

    private Paint paint;
    private int progress;
    private int maxProgress;
    private int progressRadius;//进度半径
    private int outerRadius;//外半径
    private int color;
    private RectF arcRect;
    private RectF backgroundRect;
    private int cornerRadius;//圆角

    private Path path;
    private PaintFlagsDrawFilter drawFilter;
    private Xfermode xfermode;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initDrawingObjects();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads by index from the styleable array: 0 max, 1 progress, 2 colour, 3 outer radius, 4
        // progress radius, 5 corner radius. An exception part way through is swallowed, and fields
        // not yet read keep 0 before scaling.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.r, 0, 0);
        try {
            progressRadius = ta.getInt(4, 10);
            outerRadius = ta.getInt(3, 20);
            color = ta.getColor(2, 0xFF0000);
            cornerRadius = ta.getInt(5, 5);
            maxProgress = ta.getInt(0, 100);
            progress = ta.getInt(1, 0);
        } catch (Exception e) {
        } finally {
            ta.recycle();
        }
        progressRadius = ResourceUtil.scaleX(progressRadius);
        outerRadius = ResourceUtil.scaleX(outerRadius);
        cornerRadius = ResourceUtil.scaleX(cornerRadius);

    }

    private void initDrawingObjects() {
        paint = new Paint();
        arcRect = new RectF();
        backgroundRect = new RectF();
        path = new Path();
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        postInvalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    public void setColor(int color) {
        this.color = color;
        postInvalidate();
    }

    public void setProgressRadius(int progressRadius) {
        this.progressRadius = ResourceUtil.scaleX(progressRadius);
        postInvalidate();
    }

    public void setOuterRadius(int outerRadius) {
        this.outerRadius = ResourceUtil.scaleX(outerRadius);
        postInvalidate();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = ResourceUtil.scaleX(cornerRadius);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        paint.setAntiAlias(true);
        paint.setDither(true);

        // Drawing into an offscreen layer keeps the DST_OUT hole below inside the rounded
        // rectangle; without the layer, the hole would also erase whatever lies beneath the view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        backgroundRect.set(0, 0, getWidth(), getHeight());
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, paint);

        arcRect.set((getWidth() / 2) - outerRadius, (getHeight() / 2) - outerRadius, (getWidth() / 2) + outerRadius, (getHeight() / 2) + outerRadius);
        // Under DST_OUT the circle's colour does not matter: wherever it is drawn, the layer's
        // pixels are cleared, leaving a transparent disc of outerRadius.
        paint.setXfermode(xfermode);
        paint.setColor(Color.WHITE);
        canvas.drawArc(arcRect, 0, 360, true, paint);

        canvas.restoreToCount(saveCount);
        // Clears the transfer mode so the progress wedge paints normally with the shared paint.
        paint.setXfermode(null);

        if (progress >= 0) {
            paint.setStyle(Paint.Style.FILL);
            arcRect.set((getWidth() / 2) - progressRadius, (getHeight() / 2) - progressRadius, (getWidth() / 2) + progressRadius, (getHeight() / 2) + progressRadius);
            paint.setColor(color);
            // The sweep is the progress fraction of a full turn minus a full turn: 25 of 100 gives
            // 90 - 360 = -270, full progress gives 0 and progress 0 gives -360. The float cast
            // keeps the fraction from truncating to 0, and a maxProgress of 0 yields an infinite
            // or NaN sweep rather than an exception.
            canvas.drawArc(arcRect, -90, ((float) progress / maxProgress) * 360 - 360, true, paint);
        }
    }
}
