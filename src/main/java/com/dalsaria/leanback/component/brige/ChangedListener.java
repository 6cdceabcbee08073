package com.dalsaria.leanback.component.brige;

/**
 * Marker for the listeners a {@code Presenter.ViewHolder} tells about changes of its row.
 */
public interface ChangedListener {
}
