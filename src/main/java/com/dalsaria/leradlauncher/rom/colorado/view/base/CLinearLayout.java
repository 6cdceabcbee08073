/*
 * A linear layout carrying the shared press wiring. A PressScaleListener created around it takes
 * the click and long-click listeners, gets touch events and pre-IME keys first, and can be
 * retargeted with setFocusTarget. When the dispatcher consumes an event, the usual LinearLayout
 * dispatch is skipped.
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
import com.dalsaria.palaemon.layout.DBLinearLayout;

public class CLinearLayout extends DBLinearLayout {

    /**
     * Set once per instance in onInitView, which every constructor calls after super.
     */
    private PressScaleListener dispatcher;

    public CLinearLayout(Context context) {
        super(context);
        onInitView();
    }

    public CLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitView();
    }

    public CLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView();
    }

    private void onInitView() {
        dispatcher = new PressScaleListener(this);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only the dispatcher gets l. The framework holds an empty listener that keeps the layout
        // clickable.
        dispatcher.setOnClickListener(l);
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
                // Consumes the long press only when l exists and returns true.
                return l != null && l.onLongClick(v);
            }
        });
    }

    public void setEventListener(PressCallback pressCallback) {
        dispatcher.setPressCallback(pressCallback);
    }

    /**
     * Passes view to the dispatcher's setScaleTarget; ignored if the dispatcher is null.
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
        // The dispatcher sees the key first. A true result keeps it from the input method and from
        // normal dispatch.
        return dispatcher.handleKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch follows the same order: the dispatcher first, and LinearLayout handling only on
        // false.
        return dispatcher.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        return super.getChildDrawingOrder(childCount, i);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }


    /**
     * Sets the dispatcher's instant-click mode; ignored while the dispatcher is null.
     */
    public void setDispatchEnabled(boolean mDispatchEnabled) {
        if (dispatcher != null) {
            dispatcher.setInstantClick(mDispatchEnabled);
        }
    }
}
