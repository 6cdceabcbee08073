/*
 * A vertical recycler view that sends D-pad key codes, reported through the focus delegate's edge
 * callback, to an optional EdgeKeyHandler. Each constructor registers the view as its own delegate
 * listener, so onEdgeKeyEvent is reached through that registration. The handler must be attached
 * with setEdgeKeyHandler. Until then every edge event returns false.
 */
package com.dalsaria.leradlauncher.rom.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

/**
 * 垂直item 左右边缘
 */
public class EdgeXVerticalRecyclerView extends DBVerticalRecyclerView implements PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener {
    private EdgeKeyHandler edgeKeyHandler;

    public EdgeXVerticalRecyclerView(Context context) {
        super(context);
        // Registers this view so that the delegate calls onEdgeKeyEvent. Each of the three
        // constructors repeats this, so every creation path is wired.
        setOnRecyclerViewPalaomenListener(this);
    }

    public EdgeXVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRecyclerViewPalaomenListener(this);
    }

    public EdgeXVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnRecyclerViewPalaomenListener(this);
    }

    public void setEdgeKeyHandler(@NonNull EdgeKeyHandler edgeKeyHandler) {
        this.edgeKeyHandler = edgeKeyHandler;
    }

    @Override
    public boolean onEdgeKeyEvent(int keyCode) {
        // With no handler the event is reported as not consumed.
        if (edgeKeyHandler == null) {
            return false;
        }
        // Each D-pad direction maps to one handler method, and that method's result is returned as
        // is.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return edgeKeyHandler.onTopEdge();
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return edgeKeyHandler.onBottomEdge();
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return edgeKeyHandler.onLeftEdge();
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return edgeKeyHandler.onRightEdge();
            // Any other key code is left unconsumed.
            default:
                return false;
        }
    }
}
