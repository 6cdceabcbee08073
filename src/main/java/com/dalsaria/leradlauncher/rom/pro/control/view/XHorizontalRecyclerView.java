/*
 * Horizontal recycler view that reports when focus enters it and when focus leaves it vertically,
 * and that can switch item alignment. requestChildFocus records the item at the selected position
 * the first time a child takes focus and calls onFocusEdge(false). When focus then moves up or
 * down to another view while an item is recorded, focusSearch calls onFocusEdge(true) and clears
 * the record, so the two calls alternate. Clipping is off, so children may draw outside bounds.
 */
package com.dalsaria.leradlauncher.rom.pro.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.layout.DBHorizontalRecyclerView;

public class XHorizontalRecyclerView extends DBHorizontalRecyclerView {
    /**
     * Stored unscaled; setAlignment(false) passes it through Axis.scaleX and negates it, so 50
     * becomes -scaleX(50).
     */
    private int alignmentOffset = 50;
    private OnFocusEdgeListener focusEdgeListener;

    private View anchorView;
    private View lastFocusedView;

    public interface OnFocusEdgeListener {
        void onFocusEdge(boolean isEnd);
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void setAlignmentOffset(int alignmentOffset) {
        this.alignmentOffset = alignmentOffset;
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View view = super.focusSearch(focused, direction);
        // Left and right moves never report an edge.
        if (focusEdgeListener != null && view != focused) {
            if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
                if (lastFocusedView != null) {
                    focusEdgeListener.onFocusEdge(true);
                    lastFocusedView = null;
                }
            }
        }
        return view;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (focusEdgeListener != null && lastFocusedView == null) {
            // If no view exists at the selected position, nothing is recorded and the enter event
            // waits for a later request.
            View item = getLayoutManager().findViewByPosition(getSelectedPosition());
            if (item != null) {
                lastFocusedView = item;
                focusEdgeListener.onFocusEdge(false);
            }
        }
        super.requestChildFocus(child, focused);
    }

    public void setFocusEdgeListener(OnFocusEdgeListener focusEdgeListener) {
        this.focusEdgeListener = focusEdgeListener;
    }

    /**
     * Passing true resets only the item offset to 0; the percent and window settings from an
     * earlier false call remain.
     */
    public void setAlignment(boolean enable) {
        if (!enable) {
            setItemAlignmentOffset(-Axis.scaleX(alignmentOffset));
            setItemAlignmentOffsetPercent(-1);
            setItemAlignmentOffsetWithPadding(true);
            setWindowAlignmentOffsetPercent(-1);
            setWindowAlignment(0);
        } else {
            setItemAlignmentOffset(0);
        }
    }

    public XHorizontalRecyclerView(Context context) {
        super(context);
        init();
    }

    public XHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public XHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
