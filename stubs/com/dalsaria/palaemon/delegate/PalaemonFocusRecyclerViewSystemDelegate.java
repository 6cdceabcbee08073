// Stand-in for the maker's absent palaemon library (focus-aware TV views): key presses at the edge of a list.
package com.dalsaria.palaemon.delegate;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Finds d-pad presses that would move focus out of a list and reports them to the list's edge
 * listener, which may consume them.
 */
public class PalaemonFocusRecyclerViewSystemDelegate {

    public interface OnPalaemonFocusRecyclerViewSystemDelegateListener {
        /**
         * Returns true when the key was handled, which keeps focus where it is.
         */
        boolean onEdgeKeyEvent(int keyCode);
    }

    private final ViewGroup list;
    private OnPalaemonFocusRecyclerViewSystemDelegateListener listener;

    public PalaemonFocusRecyclerViewSystemDelegate(ViewGroup list) {
        this.list = list;
    }

    public void setListener(OnPalaemonFocusRecyclerViewSystemDelegateListener listener) {
        this.listener = listener;
    }

    static int direction(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_UP:
                return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return View.FOCUS_RIGHT;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return View.FOCUS_DOWN;
            default:
                return 0;
        }
    }

    private boolean isInList(View view) {
        for (ViewParent p = view == null ? null : view.getParent(); p != null; p = p.getParent()) {
            if (p == list) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the key is a d-pad press whose focus search leaves the list and the listener handled it.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (listener == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int direction = direction(event.getKeyCode());
        View focused = list.findFocus();
        if (direction == 0 || focused == null || focused == list) {
            return false;
        }
        View next = list.focusSearch(focused, direction);
        if (next != null && isInList(next)) {
            return false;
        }
        return listener.onEdgeKeyEvent(event.getKeyCode());
    }
}
