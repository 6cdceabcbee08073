package com.dalsaria.leanback.component.widget;

/**
 * Told which item of a row is clicked.
 */
public interface OnItemViewClickedListener {
    void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row);
}
