package com.dalsaria.leanback.component.widget;

/**
 * A row of the browse list; a head row is the menu row above the content rows.
 */
public class Row {

    private long mId = ObjectAdapter.NO_ID;
    private boolean mHead;

    public Row() {
    }

    public Row(long id) {
        mId = id;
    }

    public final long getId() {
        return mId;
    }

    public final void setId(long id) {
        mId = id;
    }

    public boolean isHead() {
        return mHead;
    }

    public void setHead(boolean head) {
        mHead = head;
    }
}
