package com.dalsaria.leanback.component.widget;

import android.view.View;

/**
 * Told which item of a row is selected, and when the row's hover card view is added.
 */
public interface OnItemViewSelectedListener {
    void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row);

    void onHoverCardViewAdded(View hoverView);
}
