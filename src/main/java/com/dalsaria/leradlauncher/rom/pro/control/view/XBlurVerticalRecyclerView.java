/*
 * Vertical fading recycler view that sends D-pad presses at its edges to an EdgeKeyHandler.
 * setEdgeKeyHandler stores the handler and registers this view as the delegate listener, and
 * onEdgeKeyEvent then routes each arrow key to the matching handler method.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.fade.VerticalFadeRecyclerView;
import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;

public class XBlurVerticalRecyclerView extends VerticalFadeRecyclerView implements PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener {

    private EdgeKeyHandler edgeKeyHandler;

    /**
     * Registers the listener only when a handler is set; unlike the horizontal variant, it leaves
     * child clipping alone.
     */
    public void setEdgeKeyHandler(EdgeKeyHandler edgeKeyHandler) {
        this.edgeKeyHandler = edgeKeyHandler;
        this.setOnRecyclerViewPalaomenListener(this);
    }

    @Override
    public boolean onEdgeKeyEvent(int keyCode) {
        // Arrow keys return the handler's result; a missing handler or any other key code yields
        // false.
        if (edgeKeyHandler != null)
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return edgeKeyHandler.onLeftEdge();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return edgeKeyHandler.onRightEdge();
                case KeyEvent.KEYCODE_DPAD_UP:
                    return edgeKeyHandler.onTopEdge();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return edgeKeyHandler.onBottomEdge();
            }
        return false;
    }

    public XBlurVerticalRecyclerView(Context context) {
        super(context);
    }

    public XBlurVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBlurVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
