package com.dalsaria.leanback.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leanback.component.R;

/**
 * Row view of a {@link ListRowPresenter}: one content grid.
 */
public class ListRowView extends AutoPaddingChangeLayout {

    private final HorizontalTypeContentGridView mGridView;

    public ListRowView(Context context) {
        this(context, null);
    }

    public ListRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lb_list_row, this, true);
        mGridView = (HorizontalTypeContentGridView) findViewById(R.id.lb_row_content);
    }

    public HorizontalTypeContentGridView getGridView() {
        return mGridView;
    }
}
