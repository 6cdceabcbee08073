/*
 * A frame layout that keeps child index 0 for a shadow view. Views added at index 0 are moved to
 * index 1, and removeAllViews clears only the children after the first, so the first child
 * outlives content swaps. Child clipping is turned off so children can draw outside their own
 * bounds. Each focus change is passed to updateShadowFocus after the parent has updated its focus
 * state.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.shdow;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;

public class ShadowLayout extends CFrameLayout {

    public ShadowLayout(Context context) {
        super(context);
        initLayout();
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Turned off so a child such as a shadow can draw past its own bounds, for example below
        // the content it sits under.
        setClipChildren(false);
    }



    @Override
    public void removeAllViews() {
        int childCount = getChildCount();
        // With zero or one child there is nothing past the reserved slot, so nothing is removed.
        if (childCount <= 1) {
            return;
        }
        // 清除除首部ShadowView外的数据
        removeViews(1, childCount - 1);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // 首位保留给ShadowView
        super.addView(child, index == 0 ? 1 : index, params);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Runs after super, so the focus state the layout reports already matches gainFocus.
        updateShadowFocus(gainFocus);
    }

    public void updateShadowFocus(boolean hasFocus) {

    }

    public void setShadowAlpha(float shadowAlpha) {

    }

    public void setShadowColor(int shadowColor) {

    }

    public void setShadowEnabled(boolean shadowEnabled) {

    }

    public void setRoundCornerEnabled(boolean roundCornerEnabled) {

    }

    public void setShadowOffsetY(int offset) {

    }

    public void setShadowOffsetX(int offset) {

    }

    public void setShadowText(String text) {

    }

    public void setShadowSelected(boolean isSelected) {
    }

    public void setShadowPressed(boolean isPressed) {
    }

    public ShadowView getShadowView() {
        return null;
    }
}
