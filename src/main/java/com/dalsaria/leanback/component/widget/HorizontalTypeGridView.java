package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.palaemon.leanback.HorizontalGridView;

/**
 * First grid of a {@link List2RowView}: the type (category) strip of a row, which can be capped in
 * height, frozen, and hidden.
 */
public class HorizontalTypeGridView extends HorizontalGridView {

    /** Set when the row is rebound; the next selection callback resyncs {@link #mSelectedPosition}. */
    public boolean hasChangedData;
    /** Last selected position that the row presenter has dispatched. */
    int mSelectedPosition = NO_POSITION;

    private int mMaxHeight;
    private boolean mScrollEnabled = true;
    private boolean mAnimateChildLayout = true;

    public HorizontalTypeGridView(Context context) {
        this(context, null);
    }

    public HorizontalTypeGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTypeGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Caps the measured height; 0 or less means no cap. */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        mScrollEnabled = scrollEnabled;
        if (!scrollEnabled) {
            stopScroll();
        }
    }

    public boolean isScrollEnabled() {
        return mScrollEnabled;
    }

    @Override
    public void scrollToPosition(int position) {
        if (mScrollEnabled) {
            super.scrollToPosition(position);
        }
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (mScrollEnabled) {
            super.smoothScrollToPosition(position);
        }
    }

    @Override
    public void smoothScrollBy(int dx, int dy) {
        if (mScrollEnabled) {
            super.smoothScrollBy(dx, dy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return mScrollEnabled && super.onTouchEvent(e);
    }

    /** Turns item change animations on or off. */
    public void setAnimateChildLayout(boolean animateChildLayout) {
        if (mAnimateChildLayout == animateChildLayout) {
            return;
        }
        mAnimateChildLayout = animateChildLayout;
        if (animateChildLayout) {
            setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
        } else {
            setItemAnimator(null);
        }
    }

    public boolean isChildLayoutAnimated() {
        return mAnimateChildLayout;
    }

    public void setChildrenVisibility(int visibility) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    /**
     * Shows (true) or hides the strip; with requireAnimation the change fades.
     */
    public void updateVisibility(boolean visible, boolean requireAnimation) {
        final int target = visible ? View.VISIBLE : View.GONE;
        animate().cancel();
        if (getVisibility() == target) {
            setAlpha(1f);
            return;
        }
        if (!requireAnimation) {
            setAlpha(1f);
            setVisibility(target);
            return;
        }
        if (visible) {
            setAlpha(0f);
            setVisibility(View.VISIBLE);
            animate().alpha(1f).setDuration(150).start();
        } else {
            animate().alpha(0f).setDuration(150).withEndAction(new Runnable() {
                @Override
                public void run() {
                    setVisibility(View.GONE);
                    setAlpha(1f);
                }
            }).start();
        }
    }
}
