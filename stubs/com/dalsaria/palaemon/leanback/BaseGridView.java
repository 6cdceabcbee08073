// Stand-in for the maker's absent palaemon leanback grid library: a RecyclerView that keeps one selected
// (focused) position and reports it to its listeners.
package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGridView extends RecyclerView {

    public interface OnUnhandledKeyListener {
        boolean onUnhandledKey(KeyEvent event);
    }

    protected final GridLayoutManager mLayoutManager;
    private int selectedPosition = NO_POSITION;
    private int reportedPosition = NO_POSITION;
    private ViewHolderTask pendingTask;
    private OnChildSelectedListener onChildSelectedListener;
    private final List<OnChildViewHolderSelectedListener> viewHolderSelectedListeners = new ArrayList<>();
    private OnUnhandledKeyListener onUnhandledKeyListener;
    private int itemAlignmentOffset;
    private float itemAlignmentOffsetPercent = -1;
    private boolean itemAlignmentOffsetWithPadding;
    private int windowAlignment;
    private int windowAlignmentOffset;
    private float windowAlignmentOffsetPercent = -1;
    private int gravity;

    public BaseGridView(Context context, AttributeSet attrs, int defStyle, int orientation) {
        super(context, attrs, defStyle);
        mLayoutManager = new GridLayoutManager(context, orientation);
        mLayoutManager.baseGridView = this;
        setLayoutManager(mLayoutManager);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setHasFixedSize(true);
        setChildrenDrawingOrderEnabled(true);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, null);
    }

    public void setSelectedPosition(int position, ViewHolderTask task) {
        moveSelection(position, task);
        scrollToPosition(position);
    }

    /** Leanback's overload: the extra is scrolled past the selected child. */
    public void setSelectedPosition(int position, int scrollExtra) {
        moveSelection(position, null);
        scrollToPosition(position);
        scrollBy(0, scrollExtra);
    }

    public void setSelectedPositionSmooth(int position) {
        setSelectedPositionSmooth(position, null);
    }

    public void setSelectedPositionSmooth(int position, ViewHolderTask task) {
        moveSelection(position, task);
        smoothScrollToPosition(position);
    }

    public void setSelectedPositionImmediately(int position) {
        setSelectedPosition(position);
    }

    private void moveSelection(int position, ViewHolderTask task) {
        selectedPosition = position;
        pendingTask = task;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && !isLayoutRequested()) {
            if (hasFocus()) {
                holder.itemView.requestFocus();
            }
            dispatchSelection();
        }
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        onChildSelectedListener = listener;
    }

    public void setOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        viewHolderSelectedListeners.clear();
        if (listener != null) {
            viewHolderSelectedListeners.add(listener);
        }
    }

    public void addOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        viewHolderSelectedListeners.add(listener);
    }

    public void removeOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        viewHolderSelectedListeners.remove(listener);
    }

    public void setOnUnhandledKeyListener(OnUnhandledKeyListener listener) {
        onUnhandledKeyListener = listener;
    }

    public OnUnhandledKeyListener getOnUnhandledKeyListener() {
        return onUnhandledKeyListener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        reportedPosition = NO_POSITION;
        if (adapter != null && selectedPosition == NO_POSITION && adapter.getItemCount() > 0) {
            selectedPosition = 0;
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = getChildAdapterPosition(child);
        if (position != NO_POSITION && position != selectedPosition) {
            selectedPosition = position;
            dispatchSelection();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (selectedPosition >= adapter.getItemCount() || selectedPosition == NO_POSITION) {
            selectedPosition = Math.max(0, Math.min(selectedPosition, adapter.getItemCount() - 1));
        }
        if (selectedPosition != reportedPosition || pendingTask != null) {
            dispatchSelection();
        }
    }

    /**
     * Reports the selected position to the listeners once its holder is laid out, then runs a pending task.
     */
    protected void dispatchSelection() {
        ViewHolder holder = findViewHolderForAdapterPosition(selectedPosition);
        if (holder == null) {
            return;
        }
        reportedPosition = selectedPosition;
        // as leanback's layout does: a selection made by a call takes the focus the grid holds
        if (hasFocus() && !holder.itemView.hasFocus()) {
            holder.itemView.requestFocus();
        }
        if (onChildSelectedListener != null) {
            onChildSelectedListener.onChildSelected(this, holder.itemView, selectedPosition, holder.getItemId());
        }
        for (OnChildViewHolderSelectedListener listener : new ArrayList<>(viewHolderSelectedListeners)) {
            listener.onChildViewHolderSelected(this, holder, selectedPosition, 0);
            listener.onChildViewHolderSelectedAndPositioned(this, holder, selectedPosition, 0);
        }
        if (pendingTask != null) {
            ViewHolderTask task = pendingTask;
            pendingTask = null;
            task.run(holder);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        if (onUnhandledKeyListener != null && onUnhandledKeyListener.onUnhandledKey(event)) {
            return true;
        }
        return event.getAction() == KeyEvent.ACTION_DOWN && moveFocus(event.getKeyCode());
    }

    /**
     * A d-pad press its children left alone moves the focus, and so the selection, to the next item that way in
     * this grid, as the focus search of a leanback grid does; false when none is there.
     */
    private boolean moveFocus(int keyCode) {
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : keyCode == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = findFocus();
        if (direction == 0 || focused == null || focused == this) {
            return false;
        }
        View next = focusSearch(focused, direction);
        return next != null && next != focused && findContainingItemView(next) != null && next.requestFocus(direction);
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        ViewHolder holder = findViewHolderForAdapterPosition(selectedPosition);
        if (holder != null && holder.itemView.requestFocus(direction)) {
            return true;
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The selected child is drawn last so that a zoomed item sits above its neighbours.
        ViewHolder holder = findViewHolderForAdapterPosition(selectedPosition);
        if (holder == null) {
            return i;
        }
        int selected = indexOfChild(holder.itemView);
        if (selected < 0) {
            return i;
        }
        if (i < selected) {
            return i;
        } else if (i < childCount - 1) {
            return i + 1;
        }
        return selected;
    }

    public void setFocusScrollStrategy(int strategy) {
        mLayoutManager.setFocusScrollStrategy(strategy);
    }

    public void setItemAlignmentOffset(int offset) {
        itemAlignmentOffset = offset;
    }

    public void setItemAlignmentOffsetPercent(float percent) {
        itemAlignmentOffsetPercent = percent;
    }

    public void setItemAlignmentOffsetWithPadding(boolean withPadding) {
        itemAlignmentOffsetWithPadding = withPadding;
    }

    public void setWindowAlignment(int alignment) {
        windowAlignment = alignment;
    }

    public void setWindowAlignmentOffset(int offset) {
        windowAlignmentOffset = offset;
    }

    public void setWindowAlignmentOffsetPercent(float percent) {
        windowAlignmentOffsetPercent = percent;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setGonHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        lp.height = height;
        setLayoutParams(lp);
    }

    public void setGonMarginLeft(int margin) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).leftMargin = margin;
            setLayoutParams(lp);
        }
    }
}
