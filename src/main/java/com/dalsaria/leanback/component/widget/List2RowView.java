package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.R;

/**
 * Row view of a {@link List2RowPresenter}: a type grid above a content grid. A custom layout is
 * inflated into this view and must hold one grid of each type.
 */
public class List2RowView extends AutoPaddingChangeLayout {

    private final HorizontalTypeGridView mGridView;
    private final HorizontalTypeContentGridView mGridView2;

    public List2RowView(Context context, int layoutResId) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(layoutResId > 0 ? layoutResId : R.layout.lb_list2_row, this, true);
        mGridView = findChild(this, HorizontalTypeGridView.class);
        mGridView2 = findChild(this, HorizontalTypeContentGridView.class);
        if (mGridView == null || mGridView2 == null) {
            throw new IllegalStateException("The row layout needs a HorizontalTypeGridView and a HorizontalTypeContentGridView");
        }
    }

    public HorizontalTypeGridView getGridView() {
        return mGridView;
    }

    public HorizontalTypeContentGridView getGridView2() {
        return mGridView2;
    }

    static <T extends View> T findChild(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup && !(child instanceof android.support.v7.widget.RecyclerView)) {
                T found = findChild((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
