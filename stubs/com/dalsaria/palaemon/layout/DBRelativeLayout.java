// Stand-in for the maker's absent palaemon library (focus-aware TV views): the base RelativeLayout.
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import com.dalsaria.gonzalez.helper.GonHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusMoveDelegate;
import com.dalsaria.palaemon.entity.FocusedBgResource;
import com.dalsaria.palaemon.interfaces.PalaemonScaleView;

/**
 * A RelativeLayout sized in design units that reports focus and keys to palaemon listeners, hands focus to its neighbours
 * or its default child, names its focus frame and reports focus moves inside it.
 */
public class DBRelativeLayout extends RelativeLayout implements GonHelper.Host, PalaemonFocusHelper.Host, PalaemonScaleView {

    private GonHelper gonHelper;
    private PalaemonFocusHelper focusHelper;
    private View firstDefaultFocusView;
    private FocusedBgResource onFocusBgRes;
    private boolean scaleBgDisable;
    private PalaemonFocusMoveDelegate focusMoveDelegate;

    public DBRelativeLayout(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * The child that takes focus when this layout is asked to take it, before the normal search.
     */
    public void setFirstDefaultFocusView(View firstDefaultFocusView) {
        this.firstDefaultFocusView = firstDefaultFocusView;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (firstDefaultFocusView != null && firstDefaultFocusView != this && firstDefaultFocusView.getParent() != null
                && !hasFocus() && firstDefaultFocusView.requestFocus()) {
            return true;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void setOnFocusBgRes(FocusedBgResource onFocusBgRes) {
        this.onFocusBgRes = onFocusBgRes;
    }

    /**
     * The focus frame for this layout, or null while the frame is turned off.
     */
    @Override
    public FocusedBgResource getOnFocusBgRes() {
        return scaleBgDisable ? null : onFocusBgRes;
    }

    public void setScaleBgDisable(boolean scaleBgDisable) {
        this.scaleBgDisable = scaleBgDisable;
    }

    /**
     * Reports focus moves inside this layout, for a focus frame drawn over it.
     */
    public void setOnGlobalFocusChangedListner(PalaemonFocusMoveDelegate.OnGlobalFocusChangedListener listener) {
        if (focusMoveDelegate == null) {
            focusMoveDelegate = new PalaemonFocusMoveDelegate(this);
        }
        focusMoveDelegate.setOnGlobalFocusChangedListener(listener);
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
