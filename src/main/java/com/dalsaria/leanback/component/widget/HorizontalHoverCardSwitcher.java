package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the hover card of the content grid's selected item at the bottom of the row view.
 */
public final class HorizontalHoverCardSwitcher extends PresenterSwitcher {

    private OnHorizontalHoverCardSwitcherListener mListener;
    private final int[] mTmpLocation = new int[2];

    public void setListener(OnHorizontalHoverCardSwitcherListener listener) {
        mListener = listener;
    }

    @Override
    protected void insertView(View view) {
        getParentViewGroup().addView(view);
        if (mListener != null) {
            mListener.onHoverViewAdded(view);
        }
    }

    @Override
    protected void onViewCreated(View view) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (mListener != null && bottom - top != oldBottom - oldTop) {
                    mListener.onHoverViewHeightChanged(bottom - top);
                }
            }
        });
    }

    /**
     * Shows the card of item; with alignment on, the card starts at the selected item's left edge.
     */
    public void select(boolean requireAnimation, HorizontalTypeContentGridView gridView, View selectedView, Object item) {
        select(item);
        View card = getView();
        if (card == null) {
            return;
        }
        if (isAlignWithItem() && selectedView != null) {
            ViewGroup parent = getParentViewGroup();
            selectedView.getLocationInWindow(mTmpLocation);
            int itemLeft = mTmpLocation[0];
            parent.getLocationInWindow(mTmpLocation);
            card.setTranslationX(Math.max(0, itemLeft - mTmpLocation[0] - parent.getPaddingLeft()));
        } else {
            card.setTranslationX(0);
        }
        if (requireAnimation) {
            card.setAlpha(0f);
            card.animate().alpha(1f).setDuration(150).start();
        }
    }

    public void unselect(boolean requireAnimation) {
        unselect();
    }
}
