/*
 * An image view that routes clicks, long clicks, touch events and pre-IME keys through a
 * PressScaleListener made around it, and offers a setupView hook to subclasses. Each constructor
 * creates the dispatcher first and then calls setupView, so an override can already use the
 * dispatcher setters.
 */
package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.events.PressCallback;
import com.dalsaria.leradlauncher.rom.events.PressScaleListener;
import com.dalsaria.palaemon.view.DBImageView;

/**
 * <h2>集成点击事件</h2>
 */

public class CImageView extends DBImageView {

    private PressScaleListener dispatcher;

    public CImageView(Context context) {
        super(context);
        onInitView();
        setupView();
    }

    public CImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInitView();
        setupView();
    }

    public CImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView();
        setupView();
    }

    private void onInitView() {
        dispatcher = new PressScaleListener(this);
    }

    /**
     * Runs inside this class's constructor, before any subclass constructor body, so subclass
     * fields are still at their default values when an override runs.
     */
    protected void setupView() {
    }

    public void setDispatchEnabled(boolean mDispatchEnabled) {
        if (dispatcher != null) {
            dispatcher.setInstantClick(mDispatchEnabled);
        }
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // A true from the dispatcher ends key handling before the superclass and the input method
        // see it.
        return dispatcher.handleKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return dispatcher.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The dispatcher gets the real listener; the framework's empty one keeps the view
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
                // Forwards to l, or returns false if none was given.
                return l != null && l.onLongClick(v);
            }
        });
    }

    public void setEventListener(PressCallback pressCallback) {
        dispatcher.setPressCallback(pressCallback);
    }

    /**
     * Gives the dispatcher another view as its scale target; no effect while the dispatcher is
     * null.
     */
    public void setFocusTarget(View view) {
        if (dispatcher != null) {
            dispatcher.setScaleTarget(view);
        }
    }
}
