// Stand-in for the maker's absent palaemon library (focus-aware TV views): the base TextView.
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.helper.GonHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusHelper;

/**
 * A TextView sized in design units that reports focus and keys to palaemon listeners and moves focus to the neighbours set on it.
 */
public class DBTextView extends TextView implements GonHelper.Host, PalaemonFocusHelper.Host {

    private GonHelper gonHelper;
    private PalaemonFocusHelper focusHelper;

    public DBTextView(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /**
     * Text size in design units.
     */
    public void setGonTextSize(int gonTextSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoLayout.getInstance().getPixelSize(gonTextSize));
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

    @Override
    public View focusSearch(int direction) {
        View neighbour = focusHelper.neighbour(direction);
        return neighbour != null ? neighbour : super.focusSearch(direction);
    }

    /**
     * Marquee start and stop, open to callers (the file manager's rows run the name marquee on focus).
     */
    @Override
    public void startMarquee() {
        super.startMarquee();
    }

    @Override
    public void stopMarquee() {
        super.stopMarquee();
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
