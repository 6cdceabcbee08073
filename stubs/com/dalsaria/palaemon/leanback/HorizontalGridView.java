// Stand-in for the maker's absent palaemon leanback grid library: a horizontally scrolling BaseGridView.
package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class HorizontalGridView extends BaseGridView {

    private int rowHeight;
    private int horizontalSpacing;

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, RecyclerView.HORIZONTAL);
        addItemDecoration(new SpacingDecoration());
    }

    public void setNumRows(int numRows) {
        mLayoutManager.setSpanCount(Math.max(1, numRows));
    }

    /** Height of each row; WRAP_CONTENT or a pixel size applied to the items' layout params. */
    public void setRowHeight(int height) {
        rowHeight = height;
        requestLayout();
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        invalidateItemDecorations();
    }

    public void setFadingLeftEdgeLength(int length) {
        setHorizontalFadingEdgeEnabled(length > 0);
        if (length > 0) {
            setFadingEdgeLength(length);
        }
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (rowHeight != 0) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp != null && lp.height != rowHeight) {
                lp.height = rowHeight;
            }
        }
    }

    private class SpacingDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, State state) {
            if (horizontalSpacing != 0 && parent.getChildAdapterPosition(view) > 0) {
                outRect.left += horizontalSpacing;
            }
        }
    }
}
