/*
 * Clips the view's whole drawing to a rounded rectangle whose radius comes from an XML attribute.
 * onSizeChanged builds the bounds and the clip path, and draw applies them. Clipping only happens
 * after a size change with a positive radius, which leaves both fields set. Otherwise the view
 * draws normally.
 */
package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.view.GonView;
import com.ralrerix.launcher.home.R;

public class RoundCornerView extends GonView {

    private RectF bounds;
    private Path clipPath;
    private float cornerRadius;

    public RoundCornerView(Context context) {
        this(context, null);
    }

    public RoundCornerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.L0);
        // Reads the first attribute of the styleable as an int and scales it to pixels with
        // AutoLayout. It defaults to 0, which means no rounding.
        cornerRadius = AutoLayout.getInstance().toPx(ta.getInt(0, 0));
        ta.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The fields stay null until a size change with a positive radius, so the view draws
        // without any clipping.
        if (bounds == null || clipPath == null) {
            super.draw(canvas);
            return;
        }

        // The save and restore calls limit the clip to this view's drawing, so later drawing on
        // the same canvas is not cut.
        canvas.save();
        canvas.clipRect(bounds);
        canvas.clipPath(clipPath, Region.Op.INTERSECT);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A radius of 0 or less skips setup entirely, so draw keeps its unclipped path.
        if (cornerRadius > 0) {
            //计算边框
            if (bounds == null) {
                bounds = new RectF(0, 0, w, h);
            } else {
                bounds.left = 0;
                bounds.top = 0;
                bounds.right = w;
                bounds.bottom = h;
            }

            //生成剪裁路径
            if (clipPath == null) {
                clipPath = new Path();
            }
            // The path is reset so that a new size replaces the old rounded rectangle instead of
            // adding to it. For example, a 100x50 view with radius 8 yields a single rounded
            // rectangle path.
            clipPath.reset();
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}
