/*
 * Text badge whose background is a rounded GradientDrawable filled with one color. The color is
 * read from a layout attribute at inflation and can be changed later through setBgColor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class ColorBgTextView extends XTextView {

    /**
     * Last color applied to the drawable; initAttrs and setBgColor keep it in step with
     * background.
     */
    private int backgroundColor;

    private GradientDrawable background;

    public ColorBgTextView(Context context) {
        this(context, null);
    }

    public ColorBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public ColorBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        backgroundColor = ResourceUtil.getAppColor(R.color.FFFFFFFF);
        // White is the fallback when the attribute at index 0 of this styleable is absent, or when
        // attrs is null, as it is from the one-argument constructor.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.s);
        backgroundColor = typedArray
                .getColor(0, backgroundColor);
        typedArray.recycle();
        background = new GradientDrawable();
        background.setColor(backgroundColor);
        // GradientDrawable takes the corner radius in pixels.
        background.setCornerRadius(4);
        setGravity(Gravity.CENTER);
        setGonPadding(10, 3, 10, 3);
        setBackground(background);
    }

    public void setBgColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        background.setColor(backgroundColor);
        // Invalidating redraws the badge, so a color change on a visible badge shows at once.
        invalidate();
    }


}
