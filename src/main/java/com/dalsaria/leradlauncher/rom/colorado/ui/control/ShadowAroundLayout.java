/*
 * Draws a soft shadow around its first child by painting a transparent rectangle with a blurred
 * shadow layer behind it. The layout grows by shadowInset on each side and shifts its margins
 * outward by the same amount, so the child keeps its Gon size and margins while the shadow spills
 * outside them. onMeasure sets the enlarged size and margins, onLayout places the shadow rectangle
 * and the child, and onDraw paints the shadow before the children. The side flags choose which
 * edges of the shadow rectangle are inset.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.ralrerix.launcher.home.R;

/**
 * 带阴影背景的布局
 */
public class ShadowAroundLayout extends CRelativeLayout {
    /**
     * Each side flag is a separate bit, so flags can be OR-ed together; FLAG_ALL sets all four.
     */
    public static final int FLAG_LEFT = 0X1;
    public static final int FLAG_TOP = 0X10;
    public static final int FLAG_RIGHT = 0X100;
    public static final int FLAG_BOTTOM = 0X1000;
    public static final int FLAG_ALL = FLAG_LEFT | FLAG_TOP | FLAG_RIGHT | FLAG_BOTTOM;
    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private RectF shadowRect = new RectF();
    private int shadowColor = 0;
    private int shadowRadius = 0;
    private int sideFlags = FLAG_ALL;
    private int totalWidth;
    private int totalHeight;
    private int shadowInset;

    public ShadowAroundLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Hardware acceleration draws shadow layers only for text before API 28, so this view
        // renders in software; setWillNotDraw(false) lets onDraw run for this ViewGroup.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        shadowColor = getResources().getColor(R.color._4D334466);
        shadowRadius = 36;
        shadowPaint.setAntiAlias(true);
        // The rectangle itself is transparent, so only the blurred shadow around it is visible.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        // The inset leaves room for the 36-pixel blur plus a scaled 5-pixel gap, and the total
        // size adds the inset twice to the scaled Gon size.
        shadowInset = shadowRadius + ResourceUtil.scaleX(5);
        totalWidth = ResourceUtil.scaleX(getGonWidth()) + 2 * shadowInset;
        totalHeight = ResourceUtil.scaleY(getGonHeight()) + 2 * shadowInset;
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(shadowRect, shadowPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int right2 = totalWidth;
        int bottom2 = totalHeight;

        int left3 = 0, top3 = 0, left4 = 0, top4 = 0, right4 = 0, bottom4 = 0;
        // A flagged left or top side starts the shadow rectangle at the inset, and a flagged right
        // or bottom side ends it one inset before the view's edge; an unflagged right or bottom
        // side extends it to totalWidth or totalHeight.
        if ((sideFlags & FLAG_LEFT) == FLAG_LEFT) {
            left3 = shadowInset;
            left4 = left3;
        }
        if ((sideFlags & FLAG_TOP) == FLAG_TOP) {
            top3 = shadowInset;
            top4 = top3;
        }
        if ((sideFlags & FLAG_RIGHT) == FLAG_RIGHT) {
            right2 = getWidth() - shadowInset;
            right4 = shadowInset;
        }
        if ((sideFlags & FLAG_BOTTOM) == FLAG_BOTTOM) {
            bottom2 = getHeight() - shadowInset;
            bottom4 = shadowInset;
        }

        shadowRect.left = left3;
        shadowRect.top = top3;
        shadowRect.right = right2;
        shadowRect.bottom = bottom2;

        // Padding is cleared before the base layout, and the first child is then laid out again
        // explicitly, overriding where the base layout put it.
        setPadding(0, 0, 0, 0);
        super.onLayout(changed, left, top, right, bottom);
        View childAt = getChildAt(0);
        if (null != childAt) {
            childAt.layout(left4, top4, right4 + getGonWidth(), bottom4 + getGonHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Margins move outward by the inset so the child still lands at its Gon margins: a Gon
            // left margin of 100 with an inset of 41 gives a leftMargin of 59, and the child is
            // laid out 41 pixels in, at 100.
            marginLayoutParams.leftMargin = getGonMarginLeft() - shadowInset;
            marginLayoutParams.topMargin = getGonMarginTop() - shadowInset;

            // The size is forced to the enlarged totals only when the params support margins;
            // other params are left as they are.
            layoutParams.width = totalWidth;
            layoutParams.height = totalHeight;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    public ShadowAroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowAroundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
