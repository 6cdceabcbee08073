// Stand-in for the maker's absent palaemon library (focus-aware TV views): the focus and key behaviour shared by the DB views.
package com.dalsaria.palaemon.delegate;

import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

/**
 * Holds a view's focus listener, key listener and the neighbours focus moves to from it, one per
 * direction. A neighbour that is hidden or holds nothing focusable is skipped, so the normal search runs.
 */
public class PalaemonFocusHelper {

    private final View view;
    private PalaemonFocusListener focusListener;
    private PalaemonKeyListener keyListener;
    private View focusLeftView;
    private View focusUpView;
    private View focusRightView;
    private View focusDownView;

    public PalaemonFocusHelper(View view) {
        this.view = view;
    }

    public void setOnPalaemonFocusListener(PalaemonFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setOnPalaemonKeyListener(PalaemonKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setFocusLeftView(View focusLeftView) {
        this.focusLeftView = focusLeftView;
    }

    public void setFocusUpView(View focusUpView) {
        this.focusUpView = focusUpView;
    }

    public void setFocusRightView(View focusRightView) {
        this.focusRightView = focusRightView;
    }

    public void setFocusDownView(View focusDownView) {
        this.focusDownView = focusDownView;
    }

    public void onFocusChanged(boolean gainFocus) {
        if (focusListener != null) {
            focusListener.onPalaemonFocusListener(view, gainFocus);
        }
    }

    /**
     * True when the key listener handled the event.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return keyListener != null && keyListener.onPalaemonKeyListener(view, event.getKeyCode(), event);
    }

    /**
     * The neighbour set for the direction (View.FOCUS_LEFT/UP/RIGHT/DOWN), or null.
     */
    public View neighbour(int direction) {
        View target;
        switch (direction) {
            case View.FOCUS_LEFT:
                target = focusLeftView;
                break;
            case View.FOCUS_UP:
                target = focusUpView;
                break;
            case View.FOCUS_RIGHT:
                target = focusRightView;
                break;
            case View.FOCUS_DOWN:
                target = focusDownView;
                break;
            default:
                target = null;
        }
        // A layout counts when one of its children can take focus.
        if (target == null || target.getVisibility() != View.VISIBLE || !target.hasFocusable()) {
            return null;
        }
        return target;
    }

    /** A view whose palaemon focus and key listeners and focus neighbours are kept by a PalaemonFocusHelper. */
    public interface Host {

        PalaemonFocusHelper getFocusHelper();

        default void setOnPalaemonFocusListener(PalaemonFocusListener listener) {
            getFocusHelper().setOnPalaemonFocusListener(listener);
        }

        default void setOnPalaemonKeyListener(PalaemonKeyListener listener) {
            getFocusHelper().setOnPalaemonKeyListener(listener);
        }

        default void setFocusLeftView(View view) {
            getFocusHelper().setFocusLeftView(view);
        }

        default void setFocusUpView(View view) {
            getFocusHelper().setFocusUpView(view);
        }

        default void setFocusRightView(View view) {
            getFocusHelper().setFocusRightView(view);
        }

        default void setFocusDownView(View view) {
            getFocusHelper().setFocusDownView(view);
        }
    }
}
