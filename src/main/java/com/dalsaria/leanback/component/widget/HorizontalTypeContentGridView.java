package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalsaria.leanback.component.util.AutoChangePaddingImpl;
import com.dalsaria.palaemon.leanback.HorizontalGridView;

/**
 * Content grid of a row, whose top and bottom paddings move between zero and their maxima when
 * focus enters or leaves it.
 */
public class HorizontalTypeContentGridView extends HorizontalGridView {

    private final AutoChangePaddingImpl mPaddingChanger = new AutoChangePaddingImpl(this);

    public HorizontalTypeContentGridView(Context context) {
        this(context, null);
    }

    public HorizontalTypeContentGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTypeContentGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClipToPadding(false);
    }

    public void setTopMaxPadding(int topMaxPadding) {
        mPaddingChanger.setTopMaxPadding(topMaxPadding);
    }

    public int getTopMaxPadding() {
        return mPaddingChanger.getTopMaxPadding();
    }

    public void setBottomMaxPadding(int bottomMaxPadding) {
        mPaddingChanger.setBottomMaxPadding(bottomMaxPadding);
    }

    public int getBottomMaxPadding() {
        return mPaddingChanger.getBottomMaxPadding();
    }

    /** Duration in milliseconds of the next padding transitions. */
    public void setDuration(int duration) {
        mPaddingChanger.setDuration(duration);
    }

    /**
     * Moves the paddings toward their maxima (opened) or toward zero; immediately skips the animation.
     */
    public void startPaddingTransition(boolean immediately, boolean opened) {
        mPaddingChanger.startPaddingTransition(immediately, opened);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mPaddingChanger.endTransition();
    }
}
