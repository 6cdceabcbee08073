// Stand-in for the maker's absent palaemon library (focus-aware TV views): the base vertical list.
package com.dalsaria.palaemon.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.helper.GonHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;
import com.dalsaria.palaemon.leanback.VerticalGridView;

/**
 * A vertical grid sized in design units that reports presses at its edges and hands focus to the neighbours set on it.
 */
public class DBVerticalRecyclerView extends VerticalGridView implements GonHelper.Host, PalaemonFocusHelper.Host {

    private GonHelper gonHelper;
    private PalaemonFocusHelper focusHelper;
    private PalaemonFocusRecyclerViewSystemDelegate edgeDelegate;

    public DBVerticalRecyclerView(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
        focusHelper = new PalaemonFocusHelper(this);
        edgeDelegate = new PalaemonFocusRecyclerViewSystemDelegate(this);
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
        focusHelper = new PalaemonFocusHelper(this);
        edgeDelegate = new PalaemonFocusRecyclerViewSystemDelegate(this);
    }

    public DBVerticalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
        focusHelper = new PalaemonFocusHelper(this);
        edgeDelegate = new PalaemonFocusRecyclerViewSystemDelegate(this);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The helper is still null while the super constructor runs.
        if (gonHelper != null) {
            gonHelper.applyLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * Presses that would take focus out of this list go to the listener first.
     */
    public void setOnRecyclerViewPalaomenListener(PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener listener) {
        edgeDelegate.setListener(listener);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return focusHelper.dispatchKeyEvent(event) || edgeDelegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * A neighbour set on this list is where focus goes when it leaves the list that way.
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
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        focusHelper.onFocusChanged(gainFocus);
    }

    /**
     * Space in design units above the first row.
     */
    public void setTopSpace(int gonTopSpace) {
        setPadding(getPaddingLeft(), AutoLayout.getInstance().scaleY(gonTopSpace), getPaddingRight(), getPaddingBottom());
        setClipToPadding(false);
    }

    /**
     * Space in design units below the last row.
     */
    public void setBottomSpace(int gonBottomSpace) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), AutoLayout.getInstance().scaleY(gonBottomSpace));
        setClipToPadding(false);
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
