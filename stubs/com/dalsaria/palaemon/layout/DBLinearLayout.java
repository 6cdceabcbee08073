// Stand-in for the maker's absent palaemon library (focus-aware TV views): the base LinearLayout.
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import com.dalsaria.gonzalez.helper.GonHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusHelper;

/**
 * A LinearLayout sized in design units that reports focus and keys to palaemon listeners and hands focus to the neighbours set on it.
 */
public class DBLinearLayout extends LinearLayout implements GonHelper.Host, PalaemonFocusHelper.Host {

    private GonHelper gonHelper;
    private PalaemonFocusHelper focusHelper;

    public DBLinearLayout(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
        focusHelper = new PalaemonFocusHelper(this);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The helper is still null while the super constructor runs.
        if (gonHelper != null) {
            gonHelper.applyLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        focusHelper.onFocusChanged(gainFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return focusHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * A neighbour set on this layout is where focus goes when it leaves the layout that way.
     */
    @Override
    public View focusSearch(View focused, int direction) {
        View next = super.focusSearch(focused, direction);
        View neighbour = focusHelper.neighbour(direction);
        if (neighbour != null && (next == null || !isDescendant(next))) {
            return neighbour;
        }
        return next;
    }

    private boolean isDescendant(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == this) {
                return true;
            }
        }
        return false;
    }

    @Override
    public GonHelper getGonHelper() {
        return gonHelper;
    }

    @Override
    public PalaemonFocusHelper getFocusHelper() {
        return focusHelper;
    }
}
