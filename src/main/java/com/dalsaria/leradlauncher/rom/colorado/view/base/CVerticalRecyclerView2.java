/*
 * A vertical list that tells an optional FocusStateListener when focus comes into it and when an
 * up or down move takes focus on. requestChildFocus reports true the first time a child gains
 * focus and stores the selected item view. focusSearch reports false on a vertical move and clears
 * that view, so mLastChild serves as the entered flag between the two methods.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

public class CVerticalRecyclerView2 extends DBVerticalRecyclerView {

    /**
     * Non-null only between a reported true and the next reported false; only whether it is null
     * is ever read.
     */
    private View mLastChild;
    private FocusStateListener mFocusListener;

    public CVerticalRecyclerView2(Context context) {
        super(context);
        init();
    }

    public CVerticalRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CVerticalRecyclerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setClipToPadding(false);
        setClipChildren(false);
        // With no item animator, adapter changes appear without add, remove or move animations.
        setItemAnimator(null);
    }

    public void setFocusListener(FocusStateListener listener) {
        mFocusListener = listener;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View v = super.focusSearch(focused, direction);
        // This also fires for up or down moves between items inside the list. The following
        // requestChildFocus then records and reports true again.
        if (mFocusListener != null && v != focused
                && (direction == FOCUS_UP || direction == FOCUS_DOWN)) {
            if (mLastChild != null) {
                mFocusListener.onFocusStateChanged(false);
                mLastChild = null;
            }
        }
        return v;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (mFocusListener != null) {
            if (mLastChild == null) {
                // Uses the view at the selected position, not the child gaining focus. If that
                // view isn't laid out, nothing is reported and the next call tries again.
                View selected = getLayoutManager().findViewByPosition(getSelectedPosition());
                if (selected != null) {
                    mLastChild = selected;
                    mFocusListener.onFocusStateChanged(true);
                }
            }
        }
        super.requestChildFocus(child, focused);
    }

    public void setCenterAlignment() {
        // Places the selected item's midpoint at the middle of the window: 50% of the item is
        // aligned with 50% of the view.
        setItemAlignmentOffsetPercent(50.0f);
        setWindowAlignmentOffsetPercent(50.0f);
        setWindowAlignment(0);
    }

    public void setAlignmentOffset(int offset) {
        setItemAlignmentOffset(0);
        setItemAlignmentOffsetPercent(-1.0f);
        setItemAlignmentOffsetWithPadding(true);

        setWindowAlignmentOffset(offset);
        setWindowAlignmentOffsetPercent(-1.0f);
        setWindowAlignment(0);
    }

    public interface FocusStateListener {
        void onFocusStateChanged(boolean hasFocus);
    }
}
