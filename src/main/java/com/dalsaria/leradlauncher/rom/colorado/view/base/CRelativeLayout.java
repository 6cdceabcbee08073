/*
 * A relative layout with the shared press wiring plus optional focus grouping. A
 * PressScaleListener around it takes the click and long-click listeners and sees touch events and
 * pre-IME keys first; the click listener is also kept for callClickListener. With grouping on, a
 * focus move that leaves the layout stores the child that had focus and blocks descendants, so the
 * layout itself is found next time. requestFocus then unblocks descendants and hands focus
 * straight back to that child.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.dalsaria.leradlauncher.rom.events.PressCallback;
import com.dalsaria.leradlauncher.rom.events.PressScaleListener;
import com.dalsaria.palaemon.layout.DBRelativeLayout;

/**
 * <h2>集成点击事件</h2>
 */

public class CRelativeLayout extends DBRelativeLayout {

    public static final String TAG = CRelativeLayout.class.getSimpleName();

    private PressScaleListener dispatcher;

    private OnClickListener mOnClickListener;
    private View mPendingView;
    /**
     * Set only by setFocusGrouped. When false, focusSearch and requestFocus behave as in the
     * superclass.
     */
    private boolean mFocusGrouped;
    /**
     * The child that gets focus back when the grouped layout is focused again. It is set by
     * focusSearch or setFocusedChild and is never cleared here.
     */
    protected View mFocusedChild;

    public CRelativeLayout(Context context) {
        super(context);
        onInitView();
    }

    private void onInitView() {
        setClipChildren(false);
        setClipToPadding(false);
        dispatcher = new PressScaleListener(this);
    }

    @Override
    public void setOnClickListener(@Nullable final OnClickListener l) {
        dispatcher.setOnClickListener(l);
        mOnClickListener = l;
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void setOnLongClickListener(@Nullable final OnLongClickListener l) {
        dispatcher.setOnLongClickListener(l);
        super.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return l != null && l.onLongClick(v);
            }
        });
    }

    public void callClickListener() {
        // Runs the stored listener directly with this layout as the view; does nothing when none,
        // or null, was set.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
    }

    public CRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitView();
    }

    public CRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView();
    }

    public void setEventListener(PressCallback pressCallback) {
        dispatcher.setPressCallback(pressCallback);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        return dispatcher.handleKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return dispatcher.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    public void setFocusTarget(View view) {
        if (dispatcher != null) {
            dispatcher.setScaleTarget(view);
        }
    }

    @Override
    public View findFocus() {
        return super.findFocus();
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View results = super.focusSearch(focused, direction);
        // Example: with grouping on and child A focused, a move that finds B outside the layout
        // stores A and blocks descendants. If B is another child, nothing changes. A null result
        // also counts as outside.
        if (mFocusGrouped && !isChildOf(results)) {
            mFocusedChild = focused;
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        }
        return results;
    }

    public void inflateLayout(int res) {
        inflate(getContext(), res, this);
    }

    public void setDispatchEnabled(boolean mDispatchEnabled) {
        if (dispatcher != null) {
            dispatcher.setInstantClick(mDispatchEnabled);
        }
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Descendants must be unblocked first, because a view under FOCUS_BLOCK_DESCENDANTS cannot
        // take focus and the child's requestFocus would fail.
        if (mFocusGrouped && mFocusedChild != null) {
            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        }
        // If the stored child refuses focus, the layout falls back to normal focus handling.
        return (mFocusGrouped && mFocusedChild != null && mFocusedChild.requestFocus())
                || super.requestFocus(direction, previouslyFocusedRect);
    }

    public void setFocusGrouped(boolean focusGrouped) {
        this.mFocusGrouped = focusGrouped;
        // Grouping makes the layout itself focusable, so it can receive focus while its
        // descendants are blocked. Descendants are unblocked either way.
        setFocusable(focusGrouped);
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

    protected boolean isChildOf(View view) {
        if (view == null) {
            return false;
        }
        ViewParent parent = view.getParent();
        while (true) {
            // Stops at the first parent that is not a View, such as the view root. A view outside
            // this layout therefore returns false, and so does this layout itself.
            if (parent == null || !(parent instanceof View)) {
                return false;
            }
            if (parent == this) {
                return true;
            }
            parent = parent.getParent();
        }
    }

    /**
     * Sets which child requestFocus returns to; this takes effect only while grouping is on.
     */
    public void setFocusedChild(View child) {
        mFocusedChild = child;
    }
}
