package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Root layout of a row: while a child has focus, that child is asked to draw last.
 */
public class RowLinearLayout extends LinearLayout {

    public RowLinearLayout(Context context) {
        this(context, null);
    }

    public RowLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RowLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        View focused = getFocusedChild();
        int focusedIndex = focused == null ? -1 : indexOfChild(focused);
        if (focusedIndex < 0) {
            return i;
        }
        if (i < focusedIndex) {
            return i;
        } else if (i < childCount - 1) {
            return i + 1;
        }
        return focusedIndex;
    }
}
