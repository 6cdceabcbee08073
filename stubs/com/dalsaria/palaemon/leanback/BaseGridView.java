// Stand-in for the maker's absent palaemon leanback grid library: a RecyclerView that keeps one selected
// (focused) position, reports it to its listeners and scrolls it to the alignment set on the grid (leanback's
// defaults: the item's centre at the window's centre). The content's ends stay within the padding, since a
// RecyclerView scrolls no further: a list whose first or last item must reach the keyline gets padding for it.
package com.dalsaria.palaemon.leanback;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.delegate.PalaemonFocusHelper;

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
    private float itemAlignmentOffsetPercent = 50;
    private boolean itemAlignmentOffsetWithPadding;
    private int windowAlignment = 3; // leanback's WINDOW_ALIGN_BOTH_EDGE
    private int windowAlignmentOffset;
    private float windowAlignmentOffsetPercent = 50;
    private int scrollExtra;
    private boolean selectedByCall;
    private int gravity;

    public BaseGridView(Context context, AttributeSet attrs, int defStyle, int orientation) {
        super(context, attrs, defStyle);
        mLayoutManager = new GridLayoutManager(context, orientation);
        mLayoutManager.baseGridView = this;
        setLayoutManager(mLayoutManager);
        setPreserveFocusAfterLayout(false); // as leanback: its layout gives the focus back to the selected item (onLayout, GridLayoutManager.onLayoutChildren)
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

    /** Leanback's overload: the extra is scrolled past the selected child's alignment. */
    public void setSelectedPosition(int position, int scrollExtra) {
        moveSelection(position, null);
        this.scrollExtra = scrollExtra;
        scrollToPosition(position);
    }

    public void setSelectedPositionSmooth(int position) {
        setSelectedPositionSmooth(position, null);
    }

    /** The stand-in draws no scroll animation: the selection moves as setSelectedPosition moves it. */
    public void setSelectedPositionSmooth(int position, ViewHolderTask task) {
        setSelectedPosition(position, task);
    }

    public void setSelectedPositionImmediately(int position) {
        setSelectedPosition(position);
    }

    private void moveSelection(int position, ViewHolderTask task) {
        selectedPosition = position;
        pendingTask = task;
        scrollExtra = 0;
        selectedByCall = true;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && !isLayoutRequested()) {
            if (takesFocus()) {
                holder.itemView.requestFocus();
            }
            if (position == reportedPosition && task == null) {
                selectedByCall = false; // as leanback: the position already selected is not reported again
            } else {
                dispatchSelection();
            }
        }
    }

    /**
     * Whether the selected item takes the focus: when the grid holds it, or, for a selection set by a call, when
     * nothing in the window holds it (as a TV's window gives its focus to what shows).
     */
    private boolean takesFocus() {
        return hasFocus() || selectedByCall && isShown() && getRootView().findFocus() == null;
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
            scrollExtra = 0;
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
            if (mLayoutManager.findViewByPosition(selectedPosition) == null) {
                // a shrink that left it unlaid: brought in by this layout, as a layout asked for while it runs is lost
                scrollToPosition(selectedPosition);
                super.onLayout(changed, l, t, r, b);
            }
        }
        if (selectedPosition != reportedPosition || pendingTask != null) {
            dispatchSelection();
        }
        // as leanback lays out around the selected item: bring it in, then keep it at its alignment
        View selected = mLayoutManager.findViewByPosition(selectedPosition);
        if (selected == null && getChildCount() > 0) {
            scrollToPosition(selectedPosition);
        } else if (selected != null) {
            if (isFocused()) {
                selected.requestFocus(); // a focus the grid took itself goes to its selected item once that is laid out
            }
            align(selected);
        }
    }

    /**
     * Scrolls the child's alignment point (item alignment offset and percent of its size) onto the window's keyline
     * (window alignment offset, from the end when negative, and percent of the grid's size); true when it moved.
     */
    boolean align(View child) {
        boolean vertical = mLayoutManager.getOrientation() == VERTICAL;
        int size = vertical ? getHeight() : getWidth();
        int keyline = (windowAlignmentOffset >= 0 ? windowAlignmentOffset : size + windowAlignmentOffset)
                + (windowAlignmentOffsetPercent == -1 ? 0 : Math.round(size * windowAlignmentOffsetPercent / 100));
        int extent = vertical ? child.getHeight() : child.getWidth();
        int point = (vertical ? child.getTop() : child.getLeft()) + itemAlignmentOffset
                + (itemAlignmentOffsetPercent == -1 ? 0 : Math.round(extent * itemAlignmentOffsetPercent / 100));
        int delta = point - keyline + scrollExtra;
        if (size == 0 || delta == 0) {
            return false;
        }
        scrollBy(vertical ? 0 : delta, vertical ? delta : 0);
        return true;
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
        if (takesFocus() && !holder.itemView.hasFocus()) {
            holder.itemView.requestFocus();
        }
        selectedByCall = false;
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
     * A d-pad press its children left alone moves the focus within the focused item, else the selection and the
     * focus to the next position that way in this grid (the next line along it, the neighbour across it), scrolled
     * in when it is not laid out yet and past items that take no focus, as a leanback grid does. With none that
     * way the key goes to the layout manager's listener; left to the grid, it is taken along the grid (the focus
     * stays at its ends: leanback's focus-out is off by default) and false across it. A grid that holds the focus
     * itself (its items take none) moves its selection along it.
     */
    private boolean moveFocus(int keyCode) {
        int direction = keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN
                : keyCode == KeyEvent.KEYCODE_DPAD_UP ? View.FOCUS_UP
                : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                : keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : 0;
        View focused = findFocus();
        View item = focused == null ? null : findContainingItemView(focused);
        boolean vertical = mLayoutManager.getOrientation() == VERTICAL;
        boolean along = vertical == (direction == View.FOCUS_DOWN || direction == View.FOCUS_UP);
        int selection = selectedPosition + (direction == View.FOCUS_DOWN || direction == View.FOCUS_RIGHT ? 1 : -1);
        if (direction != 0 && along && isFocused() && getAdapter() != null && selection >= 0 && selection < getAdapter().getItemCount()) {
            // as leanback: a grid that holds the focus itself (its items take none) moves its selection along
            moveSelection(selection, null);
            scrollToPosition(selection);
            return true;
        }
        if (direction == 0 || item == null) {
            // an edge listener on the key's way (the DB lists' palaemon delegate) took the focus out of the grid:
            // along the grid the key stays taken, as the focus kept at the end would leave it where the listener put it
            return direction != 0 && along && !hasFocus();
        }
        View next = focusSearch(focused, direction);
        if (next != null && next != focused && findContainingItemView(next) == item) {
            return next.requestFocus(direction);
        }
        boolean forward = direction == View.FOCUS_DOWN || direction == View.FOCUS_RIGHT;
        int span = mLayoutManager.getSpanCount();
        int step = (forward ? 1 : -1) * (along ? span : 1);
        int position = getChildAdapterPosition(item);
        for (int target = position + step; position != NO_POSITION && target >= 0 && target < getAdapter().getItemCount()
                && (along || target / span == position / span); target += step) {
            ViewHolder holder = findViewHolderForAdapterPosition(target);
            for (int i = 0; holder == null && i < 20 && getChildCount() > 0; i++) {
                // not laid out yet: scroll the grid's edge on until it comes in
                View edge = getChildAt(forward ? getChildCount() - 1 : 0);
                int by = forward ? Math.max(1, (vertical ? mLayoutManager.getDecoratedBottom(edge) - getHeight() + getPaddingBottom()
                        : mLayoutManager.getDecoratedRight(edge) - getWidth() + getPaddingRight()) + 1)
                        : Math.min(-1, (vertical ? mLayoutManager.getDecoratedTop(edge) - getPaddingTop()
                        : mLayoutManager.getDecoratedLeft(edge) - getPaddingLeft()) - 1);
                scrollBy(vertical ? 0 : by, vertical ? by : 0);
                holder = findViewHolderForAdapterPosition(target);
            }
            if (holder == null) {
                return false;
            }
            if (holder.itemView.hasFocusable()) {
                // as leanback's animated move: the focus lands once the item is scrolled in, after the key is let go
                final int landing = target;
                post(() -> {
                    ViewHolder landed = findViewHolderForAdapterPosition(landing);
                    if (landed != null && hasFocus()) {
                        land(landed.itemView, direction);
                    }
                });
                return true;
            }
        }
        if (mLayoutManager.gridListener != null && mLayoutManager.gridListener.onEdgeKeyEvent(keyCode)) {
            return true;
        }
        // a neighbour set that way (the palaemon lists' focus helper) takes the focus out of the grid's end
        return along && !(this instanceof PalaemonFocusHelper.Host && ((PalaemonFocusHelper.Host) this).getFocusHelper().neighbour(direction) != null);
    }

    /** As the window's focus search: the focus goes to the item's focusable view nearest the focused one that way. */
    private void land(View item, int direction) {
        View focused = findFocus();
        View next = null;
        if (focused != null && item instanceof ViewGroup) {
            Rect rect = new Rect();
            focused.getFocusedRect(rect);
            offsetDescendantRectToMyCoords(focused, rect);
            offsetRectIntoDescendantCoords(item, rect);
            next = FocusFinder.getInstance().findNextFocusFromRect((ViewGroup) item, rect, direction);
        }
        if (next == null || !next.requestFocus(direction)) {
            item.requestFocus(direction);
        }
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
