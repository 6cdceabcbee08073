/*
 * Horizontal list for the local-app row that keeps a separately drawn "selected" view lined up
 * under its focused child. Callers hand in the selected view holder. alignFocusedChild then moves
 * that view by rewriting its left margin. It reads the focused child's position and the selection
 * offsets that getViewSelectedOffsets fills in. Focus requests and child focus changes are
 * reported to an optional ChildFocusListener. getPositionOffset measures how far a given item lies
 * from its selected position, to the left or to the right.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.gonzalez.GonView;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.palaemon.axis.Axis;

public class LocalAppRecyclerView extends XHorizontalRecyclerView {
    /**
     * Optional; it is set through setFocusEdgeListener, and while it is null, focus events are
     * only passed to the superclass.
     */
    private ChildFocusListener childFocusListener;
    /**
     * View moved by alignFocusedChild and hidden or shown by setSelectedViewHidden; while it is
     * null, both methods do nothing.
     */
    private Presenter.ViewHolder selectedViewHolder;

    public LocalAppRecyclerView(Context context) {
        super(context);
    }

    public LocalAppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalAppRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSelectedViewHolder(Presenter.ViewHolder selectedViewHolder) {
        this.selectedViewHolder = selectedViewHolder;
    }

    public void setSelectedViewHidden(boolean viewHidden) {
        if (selectedViewHolder != null) {
            selectedViewHolder.view.setVisibility(viewHidden ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View view = super.focusSearch(focused, direction);
        return view;
    }

    @Override
    public View focusSearch(int direction) {
        View view = super.focusSearch(direction);
        return view;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // The listener hears of the request before the superclass handles it, so it runs before
        // focus actually moves.
        if (childFocusListener != null) {
            this.childFocusListener.onRequestFocus(direction);
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        // Called after the superclass has recorded the new focused child, so the listener sees the
        // updated focus state.
        if (childFocusListener != null) {
            this.childFocusListener.onRequestChildFocus(child, focused);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setFocusEdgeListener(ChildFocusListener childFocusListener) {
        this.childFocusListener = childFocusListener;
    }


    // 将选中视图水平居中对齐到当前获得焦点的子视图
    public void alignFocusedChild() {
        View focusedChild = getFocusedChild();
        if (selectedViewHolder != null && focusedChild != null) {
            View view = selectedViewHolder.view;
            // The cast requires the selected view to sit in a LinearLayout; any other parent's
            // layout params throw ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            int selectedViewWidth = view.getWidth();
            int focusedChildWidth = focusedChild.getWidth();
            int focusedChildLeft = focusedChild.getLeft();
            // A width of zero means the views have not been measured yet. For GonView views, both
            // widths are therefore taken from their design widths scaled by Axis, and the left
            // edge is fixed at 50 scaled units.
            if (selectedViewWidth == 0 && view instanceof GonView && focusedChild instanceof GonView) {
                selectedViewWidth = Axis.scaleX(((GonView) view).getGonWidth());
                focusedChildWidth = Axis.scaleX(((GonView) focusedChild).getGonWidth());
                focusedChildLeft = Axis.scaleX(50);
            }
            int[] offsets = new int[2];
            getViewSelectedOffsets(focusedChild, offsets);
            // Centres the selected view over the focused child, corrects for the selection offset,
            // and adds 40 scaled units for the first item. Example: left 200, selected width 300,
            // child width 200, offset 10, position not 0, gives 200 - 50 - 10 = 140.
            int leftMargin = focusedChildLeft - (selectedViewWidth - focusedChildWidth) / 2 - offsets[0] + (getSelectedPosition() == 0 ? Axis.scaleX(40) : 0);
            // An offset larger than the child's width leaves the margin unchanged.
            if (Math.abs(offsets[0]) > focusedChildWidth) {
                return;
            }
            layoutParams.leftMargin = leftMargin;
            view.setLayoutParams(layoutParams);
        }
    }

    public int getPositionOffset(int position, boolean isLeft) {
        // Returns 0 when there is no adapter or the position is at or past the item count.
        if (getAdapter() == null || position >= getAdapter().getItemCount())
            return 0;
        int[] offsets = new int[2];
        View view = getLayoutManager().findViewByPosition(position);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        getViewSelectedOffsets(view, offsets);
        // Full horizontal footprint of the item, its width plus both margins.
        int viewOffsets = view.getWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
        // Example: width 100, margins 10 and 10 give 120; with offset 5, left returns -125 and
        // right returns 115.
        return isLeft ? -(viewOffsets + offsets[0]) : viewOffsets - offsets[0];
    }

    public interface ChildFocusListener {
        void onRequestFocus(int dic);

        void onRequestChildFocus(View child, View focused);
    }
}
