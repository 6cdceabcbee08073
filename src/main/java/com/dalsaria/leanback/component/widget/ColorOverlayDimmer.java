package com.dalsaria.leanback.component.widget;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Holds the colour a row's items are dimmed with at a given select level (0 dimmed, 1 not dimmed).
 */
public final class ColorOverlayDimmer {

    private final int mColor;
    private final float mActiveLevel;
    private final float mDimmedLevel;
    private final Paint mPaint = new Paint();
    private float mAlpha;

    public ColorOverlayDimmer(int color, float activeLevel, float dimmedLevel) {
        mColor = color;
        mActiveLevel = activeLevel;
        mDimmedLevel = dimmedLevel;
        setActiveLevel(1f);
    }

    public void setActiveLevel(float level) {
        mAlpha = mDimmedLevel + level * (mActiveLevel - mDimmedLevel);
        int alpha = (int) (mAlpha * 255);
        mPaint.setColor(Color.argb(alpha, Color.red(mColor), Color.green(mColor), Color.blue(mColor)));
    }

    public Paint getPaint() {
        return mPaint;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public boolean needsDraw() {
        return mAlpha != 0;
    }
}
