// Stand-in for the maker's absent palaemon library (focus-aware TV views): the base ImageView.
package com.dalsaria.palaemon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.dalsaria.gonzalez.helper.GonHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusHelper;

/**
 * A ImageView sized in design units that reports focus and keys to palaemon listeners and moves focus to the neighbours set on it.
 */
public class DBImageView extends ImageView implements GonHelper.Host, PalaemonFocusHelper.Host {

    private GonHelper gonHelper;
    private PalaemonFocusHelper focusHelper;

    public DBImageView(Context context) {
        super(context);
        gonHelper = new GonHelper(this);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gonHelper = new GonHelper(this);
        gonHelper.parseAttributes(context, attrs);
        focusHelper = new PalaemonFocusHelper(this);
    }

    public DBImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    @Override
    public View focusSearch(int direction) {
        View neighbour = focusHelper.neighbour(direction);
        return neighbour != null ? neighbour : super.focusSearch(direction);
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
