package com.dalsaria.leanback.component.widget;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Presents the header (head view) of a row.
 */
public class RowHeaderPresenter extends Presenter {

    public static class ViewHolder extends Presenter.ViewHolder {
        public ViewHolder(android.view.View view) {
            super(view);
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    /**
     * Space from the header text's baseline to the bottom of the header view.
     */
    public int getSpaceUnderBaseline(ViewHolder holder) {
        int space = holder.view.getPaddingBottom();
        if (holder.view instanceof TextView) {
            TextView textView = (TextView) holder.view;
            space += (int) textView.getPaint().getFontMetrics().descent;
        }
        return space;
    }
}
