// Stand-in for the maker's absent palaemon leanback grid library: a vertically scrolling BaseGridView.
package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class VerticalGridView extends BaseGridView {

    private int columnWidth;
    private int horizontalSpacing;
    private int verticalSpacing;

    public VerticalGridView(Context context) {
        this(context, null);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, RecyclerView.VERTICAL);
        addItemDecoration(new SpacingDecoration());
    }

    public void setNumColumns(int numColumns) {
        mLayoutManager.setSpanCount(Math.max(1, numColumns));
    }

    public void setColumnWidth(int width) {
        columnWidth = width;
        requestLayout();
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        invalidateItemDecorations();
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        invalidateItemDecorations();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (columnWidth != 0) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp != null && lp.width != columnWidth) {
                lp.width = columnWidth;
            }
        }
    }

    private class SpacingDecoration extends ItemDecoration {
        @Override
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            int span = mLayoutManager.getSpanCount();
            if (position >= span) {
                outRect.top += verticalSpacing;
            }
            if (position % span != 0) {
                outRect.left += horizontalSpacing;
            }
        }
    }
}
