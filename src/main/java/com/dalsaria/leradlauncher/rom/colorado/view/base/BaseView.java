package com.dalsaria.leradlauncher.rom.colorado.view.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.dalsaria.leradlauncher.rom.events.PressCallback;
import com.dalsaria.leradlauncher.rom.events.PressScaleListener;
import com.dalsaria.palaemon.view.DBView;

public class BaseView extends DBView {

    /**
     * Holds the click listener and the scale target, and decides whether key and touch events are
     * consumed. It is assigned right after the super constructor returns.
     */
    private PressScaleListener initHelper;

    public BaseView(Context context) {
        super(context);
        initHelper();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
    }

    private void initHelper() {
        initHelper = new PressScaleListener(this);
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
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // The helper goes first. If it returns true, the parent's pre-IME dispatch is skipped, so
        // the event never reaches the input method or the normal key path.
        return initHelper.handleKeyEvent(event) || super.dispatchKeyEventPreIme(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch works the same way: the helper can consume the event, and the parent dispatch runs
        // only when it returns false.
        return initHelper.dispatchTouchEvent(event) || super.dispatchTouchEvent(event);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The real callback is stored in the helper. The parent gets an empty listener, which
        // View.setOnClickListener uses to mark the view clickable.
        initHelper.setOnClickListener(l);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void setOnLongClickListener(@Nullable final OnLongClickListener longClickListener) {
        initHelper.setOnLongClickListener(longClickListener);
        // The wrapper returns false when the listener is null, so a cleared listener reports the
        // long press as not handled.
        super.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return longClickListener != null && longClickListener.onLongClick(v);
            }
        });
    }

    public void setInstantClick(boolean instantClick) {
        if (initHelper != null) {
            initHelper.setInstantClick(instantClick);
        }
    }

    public void setFocusedView(View focusedView) {
        if (initHelper != null) {
            // The given view becomes the helper's scale target, so press scaling can apply to a
            // view other than this one.
            initHelper.setScaleTarget(focusedView);
        }
    }

    public void setPressCallback(PressCallback pressCallback) {
        initHelper.setPressCallback(pressCallback);
    }
}
