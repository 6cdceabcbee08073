/*
 * Draws a rounded progress bar whose fill depends on progress and on which colours are set, then
 * centres optional text over it. Values start from constructor defaults and can be overridden by
 * XML attributes or setters. A value of -1 marks a colour or radius as unset, and a state whose
 * colour is unset is not drawn. onDraw chooses an empty fill when progress and maximum are both
 * zero and a full fill when progress reaches a non-zero maximum. In other cases it draws a
 * background with a clipped foreground.
 */
package com.dalsaria.yggdrasill.base.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.view.DBView;
import com.dalsaria.yggdrasill.base.R;

public class YggdrasillRoundRectProgressBar extends DBView {

    /**
     * Sentinel for unset colours and the unset corner radius, compared against in onDraw.
     */
    private final int defaultValue = -1;

    private int backColor;

    private int emptyColor;

    /**
     * Corner radius before Axis scaling; -1 gives a pill shape whose radius is half the height.
     */
    private int cornerR;

    private int fullColor;

    private int frontColor;

    private Paint mPaint;

    private RectF mRectF;

    private float maxProgress;

    private float currentProgress;

    private String text;

    private int textColor;

    private int textSize;

    public YggdrasillRoundRectProgressBar(Context context) {
        super(context);
        emptyColor = -1;
        maxProgress = 0;
        currentProgress = -1;
        fullColor = -1;
        textColor = 0;
        text = "";
        cornerR = -1;
        textSize = 17;
        init();
    }

    public YggdrasillRoundRectProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyColor = -1;
        maxProgress = 0;
        currentProgress = -1;
        fullColor = -1;
        textColor = 0;
        text = "";
        cornerR = -1;
        textSize = 17;
        // Attributes replace the defaults set just above; a missing text attribute leaves text
        // null, which the isEmpty check in onDraw treats as no text.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.yggdrasill_RoundRectProgressBar);
        text = ta.getString(R.styleable.yggdrasill_RoundRectProgressBar_rpb_text);
        textSize = ta.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_text_size, 17);
        textColor = ta.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_text_color, -1);
        fullColor = ta.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_full_color, -1);
        frontColor = ta.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_front_color, -1);
        backColor = ta.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_back_color, -1);
        emptyColor = ta.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_empty_color, -1);
        cornerR = ta.getInt(R.styleable.yggdrasill_RoundRectProgressBar_rpb_corner_radius, -1);
        currentProgress = ta.getFloat(R.styleable.yggdrasill_RoundRectProgressBar_rpb_current_progress, -1);
        maxProgress = ta.getFloat(R.styleable.yggdrasill_RoundRectProgressBar_rpb_max_progress, 0);
        ta.recycle();
        init();
    }

    private int getStringWidth(String str) {
        // measureText returns a float width, which is truncated to whole pixels here.
        return (int) mPaint.measureText(str);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mRectF = new RectF();
        // Axis is initialised here so that its scale helpers are ready when onDraw runs.
        Axis.init(getContext());
    }

    public int getCornerR() {
        return cornerR;
    }

    public int getFullColor() {
        return fullColor;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Empty state: zero progress with a zero maximum fills the whole view, provided an empty
        // colour is set.
        if (currentProgress == 0 && maxProgress == 0 && emptyColor != defaultValue) {
            mPaint.setColor(emptyColor);
            mRectF.left = 0;
            mRectF.top = 0;
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();
            if (cornerR == defaultValue) {
                // Integer halving: a bar 41 pixels high gets a 20-pixel radius, giving fully
                // rounded ends.
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, Axis.scale(cornerR), Axis.scale(cornerR), mPaint);
            }
        }
        // Full state: progress at or above a non-zero maximum, for example 60 of 60, fills the
        // whole view with the full colour.
        if (currentProgress >= maxProgress && maxProgress != 0 && fullColor != defaultValue) {
            mPaint.setColor(fullColor);
            mRectF.left = 0;
            mRectF.top = 0;
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();
            if (cornerR == defaultValue) {
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, Axis.scale(cornerR), Axis.scale(cornerR), mPaint);
            }
        } else if (currentProgress < maxProgress && maxProgress != 0 && backColor != defaultValue && frontColor != defaultValue) {
            mPaint.setColor(backColor);
            // Partial state: the background is drawn inset by one pixel on every side, and the
            // foreground is then drawn over it.
            mRectF.left = 1;
            mRectF.top = 1;
            mRectF.right = getWidth() - 1;
            mRectF.bottom = getHeight() - 1;
            if (cornerR == defaultValue) {
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, Axis.scale(cornerR), Axis.scale(cornerR), mPaint);
            }
            // Saving here lets restore undo the clip, so the text drawn below is not cut off at
            // the progress edge.
            canvas.save();
            mPaint.setColor(frontColor);
            mRectF.left = 0;
            mRectF.top = 0;
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();
            // The foreground is drawn at full size but clipped to the progress fraction of the
            // width. At 30 of 60 on a 200-pixel bar it clips at x = 100, so the left corners stay
            // rounded and the right edge is cut straight.
            canvas.clipRect(
                    0,
                    0,
                    (float) getWidth() * currentProgress / maxProgress,
                    getHeight(), Region.Op.INTERSECT);
            if (cornerR == defaultValue) {
                canvas.drawRoundRect(mRectF, getHeight() / 2, getHeight() / 2, mPaint);
            } else {
                canvas.drawRoundRect(mRectF, Axis.scale(cornerR), Axis.scale(cornerR), mPaint);
            }
            canvas.restore();
        }
        if (!TextUtils.isEmpty(text)) {
            // Text size is scaled with Axis.scaleY before measuring, so the width and metrics
            // below match the text as drawn.
            mPaint.setTextSize(Axis.scaleY(textSize));
            mPaint.setColor(textColor);
            int mStringWidth = getStringWidth(text);
            Paint.FontMetricsInt metricsInt = mPaint.getFontMetricsInt();
            // Baseline that centres the glyph box vertically: a height of 40 with top -16 and
            // bottom 4 gives (40 - 4 + 16) / 2 = 26.
            int mTextHeight = ((getHeight() - metricsInt.bottom) - metricsInt.top) / 2;
            canvas.drawText(text, (getWidth() - mStringWidth) / 2, mTextHeight, mPaint);
        }
    }

    /**
     * Setters for back colour, front colour, progress and text redraw at once; the other setters
     * take effect only on the next redraw.
     */
    public void setBackColor(int backColor) {
        this.backColor = backColor;
        invalidate();
    }

    public void setCornerR(int cornerR) {
        this.cornerR = cornerR;
    }

    public void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
    }

    public void setFrontColor(int frontColor) {
        this.frontColor = frontColor;
        invalidate();
    }

    public void setFullColor(int fullColor) {
        this.fullColor = fullColor;
    }

    /**
     * Both values are replaced together, so onDraw chooses its state from a matching pair.
     */
    public void setProgress(float currentProgress, float maxProgress) {
        this.currentProgress = currentProgress;
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
