/*
 * Draws a six-direction radar chart centred in the view: a hexagonal grid of rings and spokes on
 * every frame, and after setValues a label, a coloured bar with its number, and a filled polygon
 * for the six values. Direction i runs clockwise from straight up in 60 degree steps, and
 * labels[i], values[i] and bar i all use it. setValues starts a 400 ms overshoot animation that
 * scales the polygon through animProgress. Label and bar opacity come from setContentAlpha's
 * value, which starts at 0, so they stay invisible until it is raised and the view redrawn.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.OvershootInterpolator;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.scorecolor.ScoreColor;
import com.ralrerix.launcher.home.R;

public class CustomRadarView extends XView {

    // 六边形颜色
    private static final int DEFAULT_GRID_COLOR = 0xFF4AADFF;
    // 标签文字颜色
    private static final int LABEL_COLOR = 0xFF666666;
    // 网格画笔
    Paint gridPaint;
    // 上下左右6个数值进度条画笔
    Paint barPaint;
    // 文字画笔
    Paint textPaint;
    // 填充进度区域颜色
    Paint areaPaint;
    /**
     * Set on the canvas in onDraw to turn on anti-aliasing and bitmap filtering for everything
     * drawn.
     */
    DrawFilter drawFilter;
    // 控件宽度、高度（默认：viewWidth = 650; viewHeight = 650）
    int viewWidth = 650;
    /**
     * Pixel size used for wrap_content measuring and for finding the centre; onLayout replaces
     * both with the laid-out size.
     */
    int viewHeight = 650;
    int offsetX = 0;
    /**
     * Small dp nudges, set in initAttributes, that move labels, bars and numbers off the exact
     * geometric points.
     */
    int offsetY = 0;
    // 数值进度条圆角
    int cornerRadius = 2;
    // 文字和网格的间距
    private float labelPadding = 10.0f;
    /**
     * In sp until initAttributes converts it to pixels.
     */
    private int labelTextSize = 16;
    // 是否数值渲染
    private boolean hasValues = false;
    // 绘制矩形动画
    private float animProgress = 0.0f;

    // 读取xml自定义属性
    private int gridColor;
    private float innerRadius;
    private float radiusStep;
    private int levelCount;

    /**
     * Opacity from 0 to 1 for labels, bars and numbers; at 0 they draw fully transparent.
     */
    private float alpha = 0.0f;
    private String[] labels;
    /**
     * One value per direction on a 0 to 100 scale; drawLabels reads indices 0 to 5, so the array
     * needs at least six entries.
     */
    private float[] values;

    public CustomRadarView(Context context) {
        this(context, null);
    }

    public CustomRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Reads grid colour, inner ring radius, ring spacing and ring count, defaulting to 25, 25
        // and 5; the two radii are treated as dp and converted to pixels below.
        TypedArray atts = context.obtainStyledAttributes(attrs, R.styleable.A);

        gridColor = atts.getColor(2, DEFAULT_GRID_COLOR);
        innerRadius = atts.getFloat(4, 25);
        radiusStep = atts.getFloat(1, 25);
        levelCount = atts.getInteger(3, 5);

        atts.recycle();

        // 初始化网格画笔
        gridPaint = new Paint();
        // 初始化上下左右6个数值进度条画笔
        barPaint = new Paint();
        // 初始化文字画笔
        textPaint = new Paint();
        // 填充进度区域颜色
        areaPaint = new Paint();

        innerRadius = ResourceUtil.dpToPx(innerRadius);
        radiusStep = ResourceUtil.dpToPx(radiusStep);
        labelPadding = ResourceUtil.dpToPx(labelPadding);
        labelTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, labelTextSize, getResources().getDisplayMetrics());

        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        labels = new String[]{"速度", "射门", "传球", "盘带", "防守", "力量"};
        values = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};

        offsetX = ResourceUtil.dpToPx(2.0f);
        cornerRadius = ResourceUtil.dpToPx(2.0f);
        offsetY = ResourceUtil.dpToPx(4.0f);
    }

    private String formatValue(float value) {
        // Truncates toward zero, so 87.9 shows as "87".
        return "" + Float.valueOf(value).intValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // If only one side is AT_MOST, the other side takes its spec size; if neither is, the size
        // from super.onMeasure stands. onLayout updates viewWidth and viewHeight, so a later
        // measure reuses the last laid-out size rather than 650.
        if ((widthMode == MeasureSpec.AT_MOST) && (heightMode == MeasureSpec.AT_MOST)) {
            // both are using wrap_content, so set a exact size
            setMeasuredDimension(viewWidth, viewHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(viewWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, viewHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Kept for onDraw, which centres everything on half of these.
            viewWidth = r - l;
            viewHeight = b - t;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 抗锯齿
        canvas.setDrawFilter(drawFilter);
        // Moves the origin to the centre, so every draw helper works around (0,0); integer halving
        // drops an odd pixel, 651 giving 325.
        canvas.translate(viewWidth / 2, viewHeight / 2);

        // 绘制网格
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(1);
        drawGrid(canvas);

        // 绘制6个标签、数值条和填充区域
        if (hasValues) {
            drawLabels(canvas);
            drawValueArea(canvas);
        }
    }

    /**
     * 绘制蜂窝网格
     */
    private void drawGrid(Canvas canvas) {
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(gridColor);
        Path path = new Path();
        float tempRadius;

        float[] x = new float[levelCount];
        float[] y = new float[levelCount];

        // Each pass rotates the canvas clockwise by 30 + 60·i degrees and draws one 60 degree
        // wedge in local coordinates. It draws a spoke along the local x axis, a spoke 60 degrees
        // above it, and one chord per ring joining the two. The six wedges make the hexagon, with
        // vertices pointing straight up and down.
        for (int i = 0; i < 6; i++) {
            canvas.save();
            canvas.rotate(30 + i * 60);
            for (int j = 0; j < levelCount; j++) {
                tempRadius = innerRadius + j * radiusStep;
                x[j] = tempRadius / 2.f;
                // The point at distance r, 60 degrees above the local x axis: x = r·cos 60 = r/2
                // and y = -r·sin 60, so r = 50 gives (25, about -43.3). levelCount must be at
                // least 1 for the last-ring index below.
                y[j] = -(float) Math.sqrt(tempRadius * tempRadius - x[j] * x[j]);
            }

            path.moveTo(0, 0);
            path.lineTo(innerRadius + (levelCount - 1) * radiusStep, 0);
            path.moveTo(0, 0);
            path.lineTo(x[levelCount - 1], y[levelCount - 1]);

            for (int k = 0; k < levelCount; k++) {
                path.moveTo(x[k], y[k]);
                path.lineTo(innerRadius + k * radiusStep, 0);
            }
            canvas.drawPath(path, gridPaint);
            canvas.restore();
        }
    }

    /**
     * 绘制6个标签文字、数值条和数值
     */
    private void drawLabels(Canvas canvas) {

        applyColor(textPaint, LABEL_COLOR);

        textPaint.setTextSize(labelTextSize);
        // Labels sit labelPadding beyond the outer ring; with the defaults at density 1 that is 25
        // + 4·25 + 10 = 135 px.
        float maxRadius = innerRadius + (levelCount - 1) * radiusStep + labelPadding;

        float hhMaxRadius = (float) (Math.sin(Math.PI / 3) * maxRadius);
        // These are x and |y| of the upper-right direction at distance R: R·sin 60 and R·cos 60 =
        // R/2, so R = 135 gives about 116.9 and 67.5. The four side labels and bars sit at plus or
        // minus these.
        float vvMaxRadius = (float) (maxRadius * Math.cos(Math.PI / 3));

        Rect bounds = new Rect();
        textPaint.getTextBounds(labels[0], 0, labels[0].length(), bounds);
        // Only labels[0] is measured, and its width shifts every label that is placed left of its
        // point.
        canvas.drawText(labels[0], 0 - bounds.width() - offsetX, -maxRadius, textPaint);
        canvas.drawText(labels[1], hhMaxRadius, -vvMaxRadius - offsetX, textPaint);
        canvas.drawText(labels[2], hhMaxRadius, vvMaxRadius - offsetX, textPaint);
        canvas.drawText(labels[3], 0 - bounds.width() - offsetX, bounds.height() + maxRadius, textPaint);
        canvas.drawText(labels[4], -hhMaxRadius - bounds.width(), vvMaxRadius - offsetX, textPaint);
        canvas.drawText(labels[5], -hhMaxRadius - bounds.width(), -vvMaxRadius - offsetX, textPaint);
        // 绘制数值
        int barHeight = ResourceUtil.scaleY(36);
        int barWidth = ResourceUtil.scaleX(60);

        // Each bar is barWidth by barHeight, filled with ScoreColor's colour for its value at the
        // content alpha. It sits above the top point, below the bottom one, right of the
        // right-hand points and left of the left-hand ones.
        barPaint.setStyle(Paint.Style.FILL);
        applyColor(barPaint, ScoreColor.colorForScore(values[0]));
        RectF rThe = new RectF(offsetX, -maxRadius - barHeight + offsetY, offsetX + barWidth, offsetY + (-maxRadius));
        canvas.drawRoundRect(rThe, cornerRadius, cornerRadius, barPaint);

        applyColor(barPaint, ScoreColor.colorForScore(values[1]));
        RectF rBottom = new RectF(hhMaxRadius, -vvMaxRadius + offsetX, hhMaxRadius + barWidth, -vvMaxRadius + barHeight + offsetX);
        canvas.drawRoundRect(rBottom, cornerRadius, cornerRadius, barPaint);

        applyColor(barPaint, ScoreColor.colorForScore(values[2]));
        RectF rTwo = new RectF(hhMaxRadius, vvMaxRadius + offsetX, hhMaxRadius + barWidth, vvMaxRadius + barHeight + offsetX);
        canvas.drawRoundRect(rTwo, cornerRadius, cornerRadius, barPaint);

        applyColor(barPaint, ScoreColor.colorForScore(values[3]));
        RectF rFive = new RectF(offsetX, maxRadius, offsetX + barWidth, barHeight + maxRadius);
        canvas.drawRoundRect(rFive, cornerRadius, cornerRadius, barPaint);

        applyColor(barPaint, ScoreColor.colorForScore(values[4]));
        RectF rFour = new RectF(-hhMaxRadius - barWidth, vvMaxRadius + offsetX, -hhMaxRadius, vvMaxRadius + barHeight + offsetX);
        canvas.drawRoundRect(rFour, cornerRadius, cornerRadius, barPaint);

        applyColor(barPaint, ScoreColor.colorForScore(values[5]));
        RectF rOne = new RectF(-hhMaxRadius - barWidth, -vvMaxRadius + offsetX, -hhMaxRadius, -vvMaxRadius + barHeight + offsetX);
        canvas.drawRoundRect(rOne, cornerRadius, cornerRadius, barPaint);

        applyColor(textPaint, 0xFFFFFFFF);
        textPaint.setTextSize(labelTextSize);

        // This typeface stays on textPaint, so the next frame's labels are drawn with it too.
        textPaint.setTypeface(Fonts.NumFont.getTypeface());

        Rect tmpbounds = new Rect();
        // The first value's text is measured once, and those bounds centre all six numbers in
        // their bars.
        textPaint.getTextBounds(formatValue(values[0]), 0, formatValue(values[0]).length(), tmpbounds);
        canvas.drawText(formatValue(values[0]), offsetX + barWidth / 2 - tmpbounds.width() / 2, -maxRadius, textPaint);

        float x = hhMaxRadius + barWidth / 2;
        canvas.drawText(formatValue(values[1]), x - tmpbounds.width() / 2, tmpbounds.height() + -vvMaxRadius + offsetY + offsetX, textPaint);

        canvas.drawText(formatValue(values[2]), x - tmpbounds.width() / 2, offsetY + vvMaxRadius + offsetX + tmpbounds.height(), textPaint);

        canvas.drawText(formatValue(values[3]), offsetX + barWidth / 2 - tmpbounds.width() / 2, maxRadius + tmpbounds.height() + offsetY, textPaint);

        float five = -hhMaxRadius - barWidth / 2;
        canvas.drawText(formatValue(values[4]), five - tmpbounds.width() / 2, vvMaxRadius + tmpbounds.height() + offsetY + offsetX, textPaint);

        float four = -hhMaxRadius - barWidth / 2;
        canvas.drawText(formatValue(values[5]), four - tmpbounds.width() / 2, -vvMaxRadius + tmpbounds.height() + offsetY + offsetX, textPaint);
    }

    /**
     * setAlpha has to follow setColor, which also takes alpha from the colour's top byte; an alpha
     * of 0.5 gives 127 whatever the colour carried.
     */
    private void applyColor(Paint paint, int color) {
        paint.setColor(color);
        paint.setAlpha((int) (alpha * 0xFF));
    }


    /**
     * 绘制填充进度区域
     */
    private void drawValueArea(Canvas canvas) {
        // Values map linearly onto the outer ring radius without label padding: value 100 at full
        // progress reaches the ring, and value 40 on a 125 px ring lands 50 px out. Overshoot can
        // push animProgress briefly above 1 and the polygon past the ring.
        float maxRadius = innerRadius + (levelCount - 1) * radiusStep;
        float[] x = new float[values.length];
        float[] y = new float[values.length];
        float sin;
        float cos;
        for (int i = 0, size = values.length; i < size; i++) {

            // 根据数值进度计算出画点的坐标
            sin = (float) Math.sin((i * 60d * Math.PI) / 180);
            cos = (float) Math.cos((i * 60d * Math.PI) / 180);

            // The angle i·60 degrees runs clockwise from straight up to match labels[i]; i = 1
            // uses sin 60 and cos 60, pointing upper right.
            x[i] = values[i] * animProgress * (maxRadius / 100) * sin;
            y[i] = -values[i] * animProgress * (maxRadius / 100) * cos;
        }
        // These bounds start at 0, so the box used for the gradient always contains the centre.
        float xstart = 0;
        float xend = 0;
        float ystart = 0;
        float yend = 0;
        Path path = new Path();
        path.moveTo(x[0], y[0]);
        for (int i = 1, size = values.length; i < size; i++) {
            path.lineTo(x[i], y[i]);
            if (ystart > y[i]) {
                ystart = y[i];
            }
            if (yend < y[i]) {
                yend = y[i];
            }
            if (xstart > x[i]) {
                xstart = x[i];
            }
            if (xend < x[i]) {
                xend = x[i];
            }

        }

        // 渐变透明色
        Shader shader = new LinearGradient(xstart, yend, xend - xstart, yend - ystart, new int[]{0xCC2FA0E3, 0xCC2FA0E3, 0xCC1CC2C1}, null, Shader.TileMode.CLAMP);
        areaPaint.setShader(shader);
        path.close();
        canvas.drawPath(path, areaPaint);

        // 填充颜色后绘制一个区域边界
        Paint boundaryPaint = new Paint();
        boundaryPaint.setStyle(Paint.Style.STROKE);
        boundaryPaint.setStrokeWidth(ResourceUtil.scaleX(2));
        boundaryPaint.setAntiAlias(true);
        // 设置边框颜色
        boundaryPaint.setColor(0xFF24DAFF);
        canvas.drawPath(path, boundaryPaint);
    }

    private void startAnimation() {
        // Each frame stores the eased progress and invalidates so drawValueArea rescales; the
        // overshoot curve passes 1 and settles on 1 at the end.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            animProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
    }

    public void refresh() {
        // postInvalidate, so this may be called off the UI thread; setContentAlpha needs it
        // because it does not redraw by itself.
        postInvalidate();
    }

    public void setContentAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setValues(float[] values) {
        // Keeps the caller's array itself, so later changes to it appear on the next draw. Every
        // call turns on labels, bars and area and runs the animation again from 0.
        hasValues = true;
        this.values = values;
        startAnimation();
    }
}
