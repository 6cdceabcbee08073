/*
 * A text view that combines a linear Scroller, which computeScroll follows frame by frame, with
 * setExpanded, which switches the maximum line count between 3 and 4. startScroll scrolls the
 * content by its overflow height over 4000 ms when focused, and jumps back to the top when
 * unfocused.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.dalsaria.palaemon.view.DBTextView;

public class ScrollTextView extends DBTextView {

    private Scroller scroller;
    /**
     * Overflow distance computed on the last focused call. The unfocused call reuses it to scroll
     * back.
     */
    private int scrollHeight;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void startScroll(boolean isFoc) {
        if (isFoc) {
            // Overflow is the content height minus the measured height. Example: content 200 and
            // measured 150 give a 50-pixel scroll over 4 seconds.
            scrollHeight = getContentHeight() - getMeasuredHeight();
            if (scrollHeight > 0) {
                scroller.startScroll(0, 0, 0, scrollHeight, 4000);
            }
        } else {
            if (scrollHeight > 0) {
                // A zero duration returns the text to the top straight away, and only if the last
                // focused call actually scrolled.
                scroller.startScroll(0, scrollHeight, 0, -scrollHeight, 0);
            }
        }
    }

    public void setExpanded(boolean isFoc) {
        setMaxLines(isFoc ? 4 : 3);
        // The parent is asked to lay out again so it can remeasure for the new line count.
        getParent().requestLayout();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset stays true while the scroll is running; invalidate schedules the
        // next frame, which calls computeScroll again.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 初始化
     */
    public void init() {
        scroller = new Scroller(getContext(), new LinearInterpolator());
    }

    public int getContentHeight() {
        // Measured from the top of the last line, plus the compound top and bottom paddings.
        return getLayout().getLineTop(getLineCount() - 1)
                + getCompoundPaddingTop()
                + getCompoundPaddingBottom();
    }
}
