package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.brige.ChangedListener;

/**
 * Creates item views and binds items to them.
 */
public abstract class Presenter {

    /**
     * Holds the view of one item.
     */
    public static class ViewHolder {
        public final View view;
        private ChangedListener mChangedListener;

        public ViewHolder(View view) {
            this.view = view;
        }

        public ChangedListener getChangedListener() {
            return mChangedListener;
        }

        public void setChangedListener(ChangedListener changedListener) {
            mChangedListener = changedListener;
        }

        /**
         * Called when this item becomes (true) or stops being (false) the selected item of its row.
         */
        public void onItemSelect(boolean selected) {
        }

        public void onRowSelected(boolean selected) {
        }

        public void onRowExpanded(boolean expanded) {
        }
    }

    /**
     * A task run on a Presenter.ViewHolder.
     */
    public abstract static class ViewHolderTask {
        public void run(Presenter.ViewHolder holder) {
        }
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder viewHolder, Object item);

    /**
     * Called right after {@link #onBindViewHolder(ViewHolder, Object)} with the item's adapter position.
     */
    public void onBindViewHolder(ViewHolder viewHolder, Object item, int position) {
    }

    /**
     * Called when the bound item view is attached, for work that waits until the item is shown.
     */
    public void onLazyBindViewHolder(ViewHolder viewHolder) {
    }

    public abstract void onUnbindViewHolder(ViewHolder viewHolder);

    public void onViewAttachedToWindow(ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(ViewHolder holder) {
    }

    public void setOnClickListener(ViewHolder holder, View.OnClickListener listener) {
        holder.view.setOnClickListener(listener);
    }
}
