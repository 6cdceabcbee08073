package com.dalsaria.leanback.component.widget;

import android.view.ViewGroup;
import android.widget.TextView;

/** Test presenter: one focusable TextView per item, showing the item's text. */
class TextPresenter extends Presenter {
    int bound;
    int unbound;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        bound++;
        ((TextView) viewHolder.view).setText(String.valueOf(item));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        unbound++;
    }
}
