package com.dalsaria.leanback.component.widget;

/**
 * A {@link Row} whose items come from an {@link ObjectAdapter}.
 */
public class ListRow extends Row {

    private final ObjectAdapter mAdapter;
    private CharSequence mContentDescription;

    public ListRow(ObjectAdapter adapter) {
        mAdapter = adapter;
        if (adapter == null) {
            throw new IllegalArgumentException("ObjectAdapter cannot be null");
        }
    }

    public ListRow(long id, ObjectAdapter adapter) {
        this(adapter);
        setId(id);
    }

    public final ObjectAdapter getAdapter() {
        return mAdapter;
    }

    public CharSequence getContentDescription() {
        return mContentDescription;
    }

    public void setContentDescription(CharSequence contentDescription) {
        mContentDescription = contentDescription;
    }
}
