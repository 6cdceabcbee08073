package com.dalsaria.leanback.component.brige;

/**
 * A row head view holder that follows its row: the row item it shows, its position, its paddings
 * and its selected/expanded state.
 *
 * @param <T> the row type bound to the head
 */
public interface OnRowHeadViewHolderChangedListener<T> extends ChangedListener {

    void bindItem(T item, int absPosition);

    void onUnbindItem(T item);

    void onRowViewHolderChanged(int absPosition);

    void onRowViewHolderChanged(int absPosition, int top, int bottom);

    void onRowSelected(boolean selected);

    void onRowExpanded(boolean expanded);
}
