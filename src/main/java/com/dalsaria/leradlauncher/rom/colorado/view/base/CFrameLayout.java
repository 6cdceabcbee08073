/*
 * A frame layout with the same dispatcher wiring as the other views here. A PressScaleListener
 * created around this layout receives the click and long-click listeners and gets touch events and
 * pre-IME keys first. The layout also keeps the click listener so callClickListener can run it on
 * demand. setFocusTarget can point the dispatcher at another view, and inflateLayout fills the
 * layout from a resource.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.events.PressCallback;
import com.dalsaria.leradlauncher.rom.events.PressScaleListener;
import com.dalsaria.palaemon.layout.DBFrameLayout;

public class CFrameLayout extends DBFrameLayout {


    private PressScaleListener dispatcher;

    /**
     * Held only for callClickListener; the dispatcher gets its own reference through
     * setOnClickListener.
     */
    private OnClickListener mOnClickListener;


    public CFrameLayout(Context context) {
        super(context);
        onInitView();
    }

    public CFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitView();
    }

    public CFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView();
    }

    private void onInitView() {
        dispatcher = new PressScaleListener(this);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        dispatcher.setOnClickListener(l);
        mOnClickListener = l;
        // The framework keeps an empty listener, which marks the layout clickable without the
        // framework calling the real one.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener l) {
        dispatcher.setOnLongClickListener(l);
        super.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return l != null && l.onLongClick(v);
            }
        });
    }

    /**
     * Runs the stored listener with this layout as the view, with no touch or key event involved.
     * It does nothing when no listener, or null, was set.
     */
    public void callClickListener() {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(this);
        }
    }

    public void setEventListener(PressCallback pressCallback) {
        dispatcher.setPressCallback(pressCallback);
    }

    /**
     * Hands the view to the dispatcher as its scale target. Ignored while the dispatcher is null.
     */
    public void setFocusTarget(View view) {
        if (dispatcher != null) {
            dispatcher.setScaleTarget(view);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {

        // When the dispatcher handles the key, normal pre-IME dispatch is skipped.
        return dispatcher.handleKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return dispatcher.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    public void inflateLayout(int res) {
        // Inflates res with this layout as root, so the inflated views become its children.
        inflate(getContext(), res, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    public void setDispatchEnabled(boolean mDispatchEnabled) {
        if (dispatcher != null) {
            dispatcher.setInstantClick(mDispatchEnabled);
        }
    }


}
