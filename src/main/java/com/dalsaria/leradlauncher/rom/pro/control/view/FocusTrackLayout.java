/*
 * Lets the layout give focus back to the last child that held it. While interceptFocus is on, each
 * focus search that starts inside the layout records the view holding focus at that moment. When
 * focus is later requested on the layout itself, it first asks that remembered view to take focus.
 * It falls back to the normal request only if that fails or nothing was recorded.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class FocusTrackLayout extends XRelativeLayout {
    private View pendingFocusView;
    private boolean interceptFocus;

    private void setupFocusable() {
        // Makes the layout itself focusable, so a focus request can reach it and be redirected.
        setFocusable(true);
    }

    @Override
    protected boolean dispatchGenericFocusedEvent(MotionEvent event) {
        return super.dispatchGenericFocusedEvent(event);
    }

    public static final String TAG2 = FocusTrackLayout.class.getSimpleName();

    @Override
    public View focusSearch(View focused, int direction) {

        if (interceptFocus) {
            // Overwritten on every search, so the view kept is the one focused when the last
            // search began.
            pendingFocusView = focused;
        }


        return super.focusSearch(focused, direction);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Give focus back to the view remembered during the last focus search, if any
        boolean requestPendingFocus = interceptFocus
                && pendingFocusView != null
                && pendingFocusView.requestFocus();
        if (requestPendingFocus) {
            // Cleared only after a successful hand-back; a failed attempt keeps the view for the
            // next request.
            pendingFocusView = null;
        }
        return requestPendingFocus || super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public View focusSearch(int direction) {
        return super.focusSearch(direction);
    }

    public FocusTrackLayout(Context context) {
        super(context);
        setupFocusable();
    }

    public FocusTrackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFocusable();
    }

    public FocusTrackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupFocusable();
    }

    public void setInterceptFocus(boolean interceptFocus) {
        this.interceptFocus = interceptFocus;
    }
}
