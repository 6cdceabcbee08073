/*
 * Focusable item layout that adds a ShadowLayout as its bottom-most child on the first focus
 * change, then passes focus state and shadow settings to it. Settings come from XML attributes or
 * setters. A size of -1 means unset, and the shadow then copies the item's laid-out or Gon size.
 * Setters that hold state store it and also push it to the shadow once it exists.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class ShadowFocusItemLayout extends XBaseFocusItemLayout {
    /**
     * -1 marks unset; since -1 is also the int for opaque white, that color is never forwarded.
     */
    private int shadowColor = -1;
    private int shadowHeight = -1;
    private int shadowWidth = -1;
    private ShadowLayout shadowLayout;
    private boolean shadowEnabled = true;
    private boolean shadowOverlay = false;
    private boolean focusShadowEnabled = true;

    /**
     * Any exception leaves the defaults in place; only the two constructors given attributes call
     * this.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Y0);

            shadowEnabled = a.getBoolean(0, true);

            shadowWidth = a.getInt(5, -1);
            shadowHeight = a.getInt(4, -1);

            shadowColor = a.getColor(3, -1);
            shadowOverlay = a.getBoolean(1, false);
            a.recycle();
        } catch (Exception e) {
        }
    }

    public ShadowFocusItemLayout(Context context) {
        super(context);
    }

    public ShadowFocusItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ShadowFocusItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void createShadowLayout() {
        // Builds at most one shadow, and none while focus shadows are disabled.
        if (shadowLayout != null || !focusShadowEnabled)
            return;

        shadowLayout = new ShadowLayout(getContext());
        shadowLayout.setShadowSelected(shadowEnabled);
        shadowLayout.setShadowPressed(shadowOverlay);

        if (shadowColor != -1)
            shadowLayout.setShadowOffsetX(shadowColor);

        // An unset size copies the current size once the item is laid out, otherwise the Gon size.
        // An explicit value is scaled with ResourceUtil.scaleX, for the height too, and the scaled
        // result overwrites the field.
        if (shadowWidth == -1)
            shadowWidth = getWidth() > 0 ? getWidth() : getGonWidth();
        else
            shadowWidth = ResourceUtil.scaleX(shadowWidth);

        if (shadowHeight == -1)
            shadowHeight = getHeight() > 0 ? getHeight() : getGonHeight();
        else
            shadowHeight = ResourceUtil.scaleX(shadowHeight);


        android.view.ViewGroup.LayoutParams lp =
                new android.view.ViewGroup.LayoutParams(shadowWidth,
                        shadowHeight);
        // Index 0 puts the shadow first in drawing order, beneath the other children.
        addView(shadowLayout, 0, lp);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    /**
     * Ignored until the shadow exists and not stored, so earlier calls are lost; setShadowPadding
     * behaves the same way.
     */
    public void setShadowRadius(float shadowRadius) {
        if (shadowLayout == null)
            return;
        shadowLayout.setShadowAlpha(shadowRadius);
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        if (this.shadowColor == -1 || shadowLayout == null)
            return;
        shadowLayout.setShadowOffsetX(shadowColor);
    }

    /**
     * Only stored; an existing shadow keeps its size until resizeShadow is called.
     */
    public void setShadowHeight(int shadowHeight) {
        this.shadowHeight = shadowHeight;
    }

    public void setShadowPadding(int shadowDy) {
        if (shadowLayout == null)
            return;
        shadowLayout.setShadowOffsetY(shadowDy);
    }

    public void setShadowWidth(int shadowWidth) {
        this.shadowWidth = shadowWidth;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    public void onPalaemonFocusListener(View view, boolean hasFocus) {
        super.onPalaemonFocusListener(view, hasFocus);
        updateFocusShadow(hasFocus);
    }


    /**
     * Once past the enabled check, createShadowLayout always leaves a shadow in place, so the
     * update below has a target.
     */
    void updateFocusShadow(boolean hasFocus) {
        if (!focusShadowEnabled)
            return;

        if (shadowLayout == null) {
            createShadowLayout();
        }


        shadowLayout.updateShadowFocus(hasFocus);
    }

    /**
     * Turning this off stops later creation and focus updates but leaves an existing shadow as it
     * is.
     */
    public void setFocusShadowEnabled(boolean focusShadowEnabled) {
        this.focusShadowEnabled = focusShadowEnabled;
    }

    public void setShadowOverlay(boolean shadowOverlay) {
        this.shadowOverlay = shadowOverlay;
        if (shadowLayout != null)
            shadowLayout.setShadowPressed(shadowOverlay);
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        if (shadowLayout != null)
            shadowLayout.setShadowSelected(shadowEnabled);
    }

    /**
     * The cast requires the shadow's params to be RelativeLayout.LayoutParams. Resets the left and
     * top margins to 0 and stores the new size without scaling it.
     */
    public void resizeShadow(int width, int height) {
        if (shadowLayout == null)
            return;
        this.shadowWidth = width;
        this.shadowHeight = height;
        RelativeLayout.LayoutParams linearLayoutParams = ( RelativeLayout.LayoutParams ) shadowLayout.getLayoutParams();
        linearLayoutParams.width = shadowWidth;
        linearLayoutParams.height = shadowHeight;
        linearLayoutParams.leftMargin = 0;
        linearLayoutParams.topMargin = 0;
        updateViewLayout(shadowLayout, linearLayoutParams);
    }
}
