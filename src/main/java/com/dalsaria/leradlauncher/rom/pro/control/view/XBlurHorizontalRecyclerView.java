/*
 * Horizontal fading recycler view that sends D-pad presses at its edges to an EdgeKeyHandler.
 * setEdgeKeyHandler stores the handler and registers this view as the delegate listener. After
 * that, onEdgeKeyEvent maps each arrow key to the matching handler method.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.fade.HorizontalFadeRecyclerView;
import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;

public class XBlurHorizontalRecyclerView extends HorizontalFadeRecyclerView
        implements PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener {
    private EdgeKeyHandler edgeKeyHandler;

    public void setEdgeKeyHandler(EdgeKeyHandler edgeKeyHandler) {
        this.edgeKeyHandler = edgeKeyHandler;
        this.setOnRecyclerViewPalaomenListener(this);
        // Also lets children draw outside their bounds.
        setClipChildren(false);
    }

    @Override
    public boolean onEdgeKeyEvent(int keyCode) {
        // Returns the handler's answer for arrow keys; with no handler, or for any other key code,
        // it returns false.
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

    public XBlurHorizontalRecyclerView(Context context) {
        super(context);
    }

    public XBlurHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBlurHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
