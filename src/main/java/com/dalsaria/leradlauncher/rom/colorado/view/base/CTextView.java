/*
 * A text view that sends its click and long-click listeners, touch events and pre-IME keys through
 * a PressScaleListener created right after the superclass constructor. The framework keeps only
 * empty or forwarding listeners. When the dispatcher reports an event handled, TextView's own
 * handling is skipped.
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
import com.dalsaria.palaemon.view.DBTextView;

public class CTextView extends DBTextView {

    private PressScaleListener dispatcher;
    private boolean focusFlag;

    public CTextView(Context context) {
        super(context);
        initDispatcher();
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDispatcher();
    }

    public CTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDispatcher();
    }

    private void initDispatcher() {
        dispatcher = new PressScaleListener(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // A key consumed by the dispatcher never reaches the input method or TextView's key
        // handling.
        return dispatcher.handleKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch goes to the dispatcher first; TextView sees it only when the dispatcher returns
        // false.
        return dispatcher.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The dispatcher owns the real listener; the framework's empty one keeps the text view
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
                // Returns false for a null l, so the long press stays unconsumed.
                return l != null && l.onLongClick(v);
            }
        });
    }

    public void setDispatchEnabled(boolean mDispatchEnabled) {
        if (dispatcher != null) {
            // Forwards to setInstantClick; ignored while the dispatcher is null.
            dispatcher.setInstantClick(mDispatchEnabled);
        }
    }

    public void setEventListener(PressCallback pressCallback) {
        dispatcher.setPressCallback(pressCallback);
    }

    /**
     * Passes view to the dispatcher as its scale target.
     */
    public void setFocusTarget(View view) {
        if (dispatcher != null) {
            dispatcher.setScaleTarget(view);
        }
    }


}
