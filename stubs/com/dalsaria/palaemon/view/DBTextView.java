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
import com.dalsaria.gonzalez.GonView;
import com.dalsaria.gonzalez.helper.GonHelper;
import com.dalsaria.palaemon.delegate.PalaemonFocusHelper;
import com.dalsaria.palaemon.interfaces.PalaemonFocusListener;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;

/**
 * A TextView sized in design units that reports focus and keys to palaemon listeners and moves focus to the neighbours set on it.
 */
public class DBTextView extends TextView implements GonView {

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
    public int getGonWidth() {
        return gonHelper.getGonWidth();
    }

    @Override
    public int getGonHeight() {
        return gonHelper.getGonHeight();
    }

    @Override
    public int getGonMarginLeft() {
        return gonHelper.getGonMarginLeft();
    }

    @Override
    public int getGonMarginTop() {
        return gonHelper.getGonMarginTop();
    }

    @Override
    public int getGonMarginRight() {
        return gonHelper.getGonMarginRight();
    }

    @Override
    public int getGonMarginBottom() {
        return gonHelper.getGonMarginBottom();
    }

    @Override
    public int getGonPaddingLeft() {
        return gonHelper.getGonPaddingLeft();
    }

    @Override
    public int getGonPaddingTop() {
        return gonHelper.getGonPaddingTop();
    }

    @Override
    public int getGonPaddingRight() {
        return gonHelper.getGonPaddingRight();
    }

    @Override
    public int getGonPaddingBottom() {
        return gonHelper.getGonPaddingBottom();
    }

    @Override
    public void setGonWidth(int gonWidth) {
        gonHelper.setGonWidth(gonWidth);
    }

    @Override
    public void setGonHeight(int gonHeight) {
        gonHelper.setGonHeight(gonHeight);
    }

    @Override
    public void setGonSize(int gonWidth, int gonHeight) {
        gonHelper.setGonSize(gonWidth, gonHeight);
    }

    @Override
    public void setGonMargin(int gonMargin) {
        gonHelper.setGonMargin(gonMargin);
    }

    @Override
    public void setGonMargin(int left, int top, int right, int bottom) {
        gonHelper.setGonMargin(left, top, right, bottom);
    }

    @Override
    public void setGonMarginLeft(int gonMarginLeft) {
        gonHelper.setGonMarginLeft(gonMarginLeft);
    }

    @Override
    public void setGonMarginTop(int gonMarginTop) {
        gonHelper.setGonMarginTop(gonMarginTop);
    }

    @Override
    public void setGonMarginRight(int gonMarginRight) {
        gonHelper.setGonMarginRight(gonMarginRight);
    }

    @Override
    public void setGonMarginBottom(int gonMarginBottom) {
        gonHelper.setGonMarginBottom(gonMarginBottom);
    }

    @Override
    public void setGonPadding(int gonPadding) {
        gonHelper.setGonPadding(gonPadding);
    }

    @Override
    public void setGonPadding(int left, int top, int right, int bottom) {
        gonHelper.setGonPadding(left, top, right, bottom);
    }

    @Override
    public void setGonPaddingLeft(int gonPaddingLeft) {
        gonHelper.setGonPaddingLeft(gonPaddingLeft);
    }

    @Override
    public void setGonPaddingTop(int gonPaddingTop) {
        gonHelper.setGonPaddingTop(gonPaddingTop);
    }

    @Override
    public void setGonPaddingRight(int gonPaddingRight) {
        gonHelper.setGonPaddingRight(gonPaddingRight);
    }

    @Override
    public void setGonPaddingBottom(int gonPaddingBottom) {
        gonHelper.setGonPaddingBottom(gonPaddingBottom);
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

    public void setOnPalaemonFocusListener(PalaemonFocusListener listener) {
        focusHelper.setOnPalaemonFocusListener(listener);
    }

    public void setOnPalaemonKeyListener(PalaemonKeyListener listener) {
        focusHelper.setOnPalaemonKeyListener(listener);
    }

    public void setFocusLeftView(View view) {
        focusHelper.setFocusLeftView(view);
    }

    public void setFocusUpView(View view) {
        focusHelper.setFocusUpView(view);
    }

    public void setFocusRightView(View view) {
        focusHelper.setFocusRightView(view);
    }

    public void setFocusDownView(View view) {
        focusHelper.setFocusDownView(view);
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
}
