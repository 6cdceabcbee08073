/*
 * A button whose click, long-click, touch and pre-IME key handling goes through a
 * PressScaleListener built around this view right after the superclass constructor. Listeners
 * passed to the usual setters are handed to that dispatcher, and the framework keeps only an empty
 * or forwarding wrapper. Touch events, and keys seen before the input method, are offered to the
 * dispatcher first; the normal View path runs only when it returns false.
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
import com.dalsaria.palaemon.view.DBButton;

/**
 * <h2>集成点击事件</h2>
 */

public class CButton extends DBButton {

    private PressScaleListener dispatcher;


    public CButton(Context context) {
        super(context);
        init();
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        dispatcher = new PressScaleListener(this);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The real listener goes to the dispatcher. The empty framework listener still marks the
        // view clickable, but a framework click does nothing extra.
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
                // Returns false when l is null, so an unset long press is left unconsumed.
                return l != null && l.onLongClick(v);
            }
        });
    }

    public void setEventListener(PressCallback pressCallback) {
        dispatcher.setPressCallback(pressCallback);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // If the dispatcher reports the key handled, neither the superclass nor the input method
        // sees it.
        return dispatcher.handleKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch uses the same short-circuit: a true from the dispatcher skips View's own touch
        // handling.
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


    public void setDispatchEnabled(boolean mDispatchEnabled) {
        if (dispatcher != null) {
            dispatcher.setInstantClick(mDispatchEnabled);
        }
    }
}
