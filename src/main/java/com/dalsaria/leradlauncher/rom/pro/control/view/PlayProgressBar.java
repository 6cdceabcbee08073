/*
 * A playback progress bar that draws, along the bottom of the view, a back track, a filled front
 * bar, a thumb icon, and, when enabled, a time bubble with a gradient arrow above the thumb. All
 * sizes are design constants scaled through Axis in initResources. Each onDraw clamps the progress
 * to max, works out the thumb position from progress and max, and lays out every part from that
 * position. Nothing is drawn while max is 0. setProgress clamps against the current max, so setMax
 * must come first. setMax, setFrontDrawable and setBubbleVisible do not redraw.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.util2.DurationFormat;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

public class PlayProgressBar extends XView {

    private Drawable backDrawable;
    private Drawable frontDrawable;
    private Drawable iconDrawable;
    private Drawable bubbleDrawable;

    /**
     * -1 marks a resource as unset; initResources replaces each one with its default drawable.
     */
    private int backRes = -1;
    private int frontRes = -1;
    private int iconRes = -1;
    private int bubbleRes = -1;

    private long progress = 0;
    private long max = 0;
    private String timeText;
    private Rect progressRect;
    private Rect bubbleRect;
    private int thumbSize;
    private int bubbleWidth;
    private int bubbleHeight;
    private int barHeight;
    private int iconGap;
    private int arrowWidth;
    private int arrowHeight;
    /**
     * Text size in design units, scaled by ResourceUtil.scaleX before being given to the paint.
     */
    private int textSize = 32;
    private Paint arrowPaint;
    private TextPaint textPaint;
    private Path arrowPath;
    private Paint.FontMetrics fontMetrics;
    private float textWidth;
    private float textHeight;

    /**
     * Default size in design units, used whenever the parent does not give an exact measure.
     */
    private final static int DEFAULT_WIDTH = 1565;
    private final static int DEFAULT_HEIGHT = 105;
    private final static int THUMB_SIZE = 25;
    private final static int BAR_HEIGHT = 5;
    private final static int BUBBLE_HEIGHT = 60;
    private final static int BUBBLE_WIDTH = 160;
    private final static int ARROW_HEIGHT = 10;
    private final static int ICON_GAP = 10;
    private final static int ARROW_WIDTH = 10;

    /**
     * Off by default, so the bubble, arrow and time text stay hidden until setBubbleVisible(true).
     */
    private boolean bubbleVisible;

    public PlayProgressBar(Context context) {
        super(context);
        initResources(context, null);
    }

    private void initResources(Context context, AttributeSet attrs) {

        if (-1 == backRes) {
            backRes = R.drawable.shape_progress_play_back;
        }

        if (-1 == frontRes) {
            frontRes = R.drawable.shape_progress_play_front;
        }

        if (-1 == iconRes) {
            iconRes = R.drawable.shape_progress_play_icon;
        }

        if (-1 == bubbleRes) {
            bubbleRes = R.drawable.shape_progress_play_bubble;
        }


        Resources res = context.getResources();
        backDrawable = res.getDrawable(backRes);
        frontDrawable = res.getDrawable(frontRes);
        iconDrawable = res.getDrawable(iconRes);
        bubbleDrawable = res.getDrawable(bubbleRes);

        progressRect = new Rect();
        thumbSize = Axis.scaleY(THUMB_SIZE);
        barHeight = Axis.scaleY(BAR_HEIGHT);

        bubbleRect = new Rect();
        bubbleHeight = Axis.scaleY(BUBBLE_HEIGHT);
        bubbleWidth = Axis.scaleX(BUBBLE_WIDTH);

        arrowHeight = Axis.scaleY(ARROW_HEIGHT);
        iconGap = Axis.scaleY(ICON_GAP);
        arrowWidth = Axis.scaleX(ARROW_WIDTH);

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setStyle(Paint.Style.FILL);
        // bubbleRect is still empty here, so this gradient has no real span; onDraw replaces it
        // once the bubble bounds are known.
        LinearGradient gradient = new LinearGradient(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom, res.getColor(R.color.FF2FA0E3), res.getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP);
        arrowPaint.setShader(gradient);

        arrowPath = new Path();

        // The fixed sample "00:00:00" is measured for the text width, so the time text is always
        // centred on the width of this sample, not of the real text.
        timeText = "00:00:00";
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(res.getColor(R.color.FFFFFFFF));
        textPaint.setTextSize(ResourceUtil.scaleX(textSize));
        textPaint.setTypeface(Fonts.NumFont.getTypeface());
        fontMetrics = textPaint.getFontMetrics();
        textWidth = textPaint.measureText(timeText);
        textHeight = fontMetrics.descent - fontMetrics.ascent;
    }

    private void updateTimeText() {
        // Formats the current progress with DurationFormat for the bubble.
        timeText = DurationFormat.formatDuration(progress);
    }

    public long getMax() {
        return max;
    }

    public int getThumbSize() {
        return thumbSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards against drawing without drawables and against dividing by a max of 0.
        if (-1 == backRes || -1 == frontRes || max == 0) {
            return;
        }
        if (progress > max) {
            progress = max;
        }
        updateTimeText();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Maps the progress to a pixel position: with a width of 1565, progress 30 and max 120,
        // the position is 391.25.
        float progressPos = (float) (viewWidth * progress) / (float) max;

        progressRect.left = 0;
        // Centres the bar in the bottom strip, which is as tall as the thumb: with a thumb of 25
        // and a bar of 5, the top is the height minus 15.
        progressRect.top = viewHeight - thumbSize + (thumbSize - barHeight) / 2;
        progressRect.right = viewWidth;
        progressRect.bottom = progressRect.top + barHeight;

        // the back track is only drawn to the right of the thumb
        backDrawable.setBounds(progressRect);
        // Continuing the example, clipLeft is 391.25 + 12 = 403, then clamped into the range from
        // thumbSize to the view width, so the back track starts just right of the thumb.
        int clipLeft = (int) (progressPos + thumbSize / 2);
        if (clipLeft > viewWidth) {
            clipLeft = viewWidth;
        }
        if (clipLeft < thumbSize) {
            clipLeft = thumbSize;
        }
        canvas.save();
        canvas.clipRect(clipLeft, 0, viewWidth, viewHeight, Region.Op.INTERSECT);
        backDrawable.draw(canvas);
        canvas.restore();

        // 391.25 - 12 gives 379, clamped so the thumb stays fully inside the view.
        int thumbLeft = (int) (progressPos - thumbSize / 2);
        if (thumbLeft < 0) {
            thumbLeft = 0;
        }
        if (thumbLeft > viewWidth - thumbSize) {
            thumbLeft = viewWidth - thumbSize;
        }
        // The front bar fills from the left edge up to the thumb's left edge.
        frontDrawable.setBounds(0, progressRect.top, thumbLeft, progressRect.bottom);
        frontDrawable.draw(canvas);

        // The icon spans from thumbLeft to clipLeft, which is 24 wide in the example because
        // thumbSize / 2 is an integer division.
        iconDrawable.setBounds(thumbLeft, viewHeight - thumbSize, clipLeft, viewHeight);
        iconDrawable.draw(canvas);

        if (!bubbleVisible) {
            return;
        }

        // Centres the bubble on the thumb: with the unscaled sizes, its left edge is thumbLeft -
        // (160 - 25) / 2, that is thumbLeft - 67.
        bubbleRect.left = thumbLeft - (bubbleWidth - thumbSize) / 2;
        bubbleRect.right = bubbleRect.left + bubbleWidth;
        // Stacks the parts upward from the bottom: thumb, then gap, then arrow, then bubble.
        bubbleRect.top = viewHeight - thumbSize - iconGap - arrowHeight - bubbleHeight;
        bubbleRect.bottom = bubbleRect.top + bubbleHeight;
        bubbleDrawable.setBounds(bubbleRect);
        bubbleDrawable.draw(canvas);
        // The arrow gradient is rebuilt on every draw because the bubble bounds move with the
        // thumb.
        arrowPaint.setShader(new LinearGradient(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom, getResources().getColor(R.color.FF2FA0E3), getResources().getColor(R.color.FF1CC2C1), Shader.TileMode.CLAMP));

        // Keeps the arrow tip within half a thumb of either edge, matching how far the thumb
        // itself can go.
        if (progressPos < (thumbSize / 2)) {
            progressPos = thumbSize / 2;
        } else if (progressPos > (viewWidth - thumbSize / 2)) {
            progressPos = viewWidth - thumbSize / 2;
        }
        // small triangle under the bubble pointing at the progress position
        arrowPath.reset();
        arrowPath.moveTo(progressPos - arrowWidth / 2, bubbleRect.bottom);
        arrowPath.lineTo(progressPos, bubbleRect.bottom + arrowHeight);
        arrowPath.lineTo(progressPos + (arrowWidth / 2), bubbleRect.bottom);
        arrowPath.close();
        canvas.drawPath(arrowPath, arrowPaint);

        // Places the baseline at the middle of the bubble plus half the text height, minus the
        // font's bottom metric, which centres the text vertically in the bubble.
        float textY = bubbleRect.top + bubbleHeight / 2 + textHeight / 2 - fontMetrics.bottom;
        // The text is centred on the clamped arrow position, not on the bubble rectangle.
        canvas.drawText(timeText, progressPos - textWidth / 2, textY, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureDimension(DEFAULT_WIDTH, widthMeasureSpec);
        int height = measureDimension(DEFAULT_HEIGHT, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Overridden so that any background set on this view becomes the back track drawable instead
     * of the view background.
     */
    @Override
    public void setBackground(Drawable background) {
        backDrawable = background;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        backDrawable = background;
    }

    /**
     * Measures the fixed sample text again so that centring follows the new size.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(ResourceUtil.scaleX(textSize));
        fontMetrics = textPaint.getFontMetrics();
        textWidth = textPaint.measureText("00:00:00");
        textHeight = fontMetrics.descent - fontMetrics.ascent;
        invalidate();
    }

    public void setMax(long max) {
        this.max = max;
    }

    public PlayProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources(context, attrs);
    }

    public PlayProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context, attrs);
    }


    /**
     * Only an EXACTLY spec takes the given size; AT_MOST and UNSPECIFIED both return the default,
     * even when an AT_MOST bound is smaller than it.
     */
    private int measureDimension(int defaultSize, int measureSpec) {

        int result = defaultSize;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.UNSPECIFIED
                || specMode == MeasureSpec.AT_MOST) {
            result = defaultSize;
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        // Clamps at max, so a call made before setMax, while max is still 0, stores 0 for any
        // positive progress.
        this.progress = progress > max ? max : progress;
        invalidate();
    }

    public void setFrontDrawable(Drawable drawable) {
        frontDrawable = drawable;
    }

    /**
     * Takes effect on the next redraw only, since invalidate is not called here.
     */
    public void setBubbleVisible(boolean visible) {
        this.bubbleVisible = visible;
    }
}
