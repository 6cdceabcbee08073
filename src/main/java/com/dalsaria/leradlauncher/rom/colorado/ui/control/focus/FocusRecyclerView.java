/*
 * Horizontal fading RecyclerView that routes D-pad presses at the list's edges to a replaceable
 * EdgeKeyHandler. Every constructor registers the view as its own Palaemon delegate listener. The
 * delegate then calls onEdgeKeyEvent with the key code, and the handler's answer for that
 * direction is returned to it.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.focus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leradlauncher.rom.fade.HorizontalFadeRecyclerView;
import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;

public class FocusRecyclerView extends HorizontalFadeRecyclerView implements PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener {

    private EdgeKeyHandler edgeKeyHandler;

    /**
     * May be set at any time, including to null. onEdgeKeyEvent reads it on each key, and null
     * makes every edge return false.
     */
    public void setEdgeKeyHandler(EdgeKeyHandler edgeKeyHandler) {
        this.edgeKeyHandler = edgeKeyHandler;
    }

    public FocusRecyclerView(Context context) {
        super(context);
        registerEdgeListener();
    }

    public FocusRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerEdgeListener();
    }

    public FocusRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerEdgeListener();
    }

    public void registerEdgeListener() {
        setOnRecyclerViewPalaomenListener(this);
    }

    @Override
    public boolean onEdgeKeyEvent(int keyCode) {
        // Only the four D-pad directions reach the handler; any other key code returns false. For
        // example, KEYCODE_DPAD_LEFT with a FocusGateEdgeHandler returns its gate's canFocus().
        if (null != edgeKeyHandler) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    return edgeKeyHandler.onTopEdge();
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    return edgeKeyHandler.onBottomEdge();
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return edgeKeyHandler.onLeftEdge();
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return edgeKeyHandler.onRightEdge();
                default:
                    return false;
            }
        }
        return false;
    }
}
