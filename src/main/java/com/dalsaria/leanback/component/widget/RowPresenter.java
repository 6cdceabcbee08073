package com.dalsaria.leanback.component.widget;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Presents a {@link Row}: creates the row view holder, binds the row to it, and follows its
 * selected and expanded state.
 */
public abstract class RowPresenter extends Presenter {

    /** Top padding of a selected row that is expanded. */
    protected static int sExpandedSelectedRowTopPadding;
    /** Top padding of a selected row. */
    protected static int sSelectedRowTopPadding;
    /** Bottom padding of an expanded row that shows no hover card. */
    protected static int sExpandedRowNoHovercardBottomPadding;

    public static class ViewHolder extends Presenter.ViewHolder {
        public Row mRow;
        public boolean mSelected;
        public boolean mExpanded;
        public boolean mInitialzed;
        public float mSelectLevel = 0f;
        public final ColorOverlayDimmer mColorDimmer = new ColorOverlayDimmer(Color.BLACK, 0f, 0.5f);
        RowHeaderPresenter.ViewHolder mHeaderViewHolder;
        private OnItemViewSelectedListener mOnItemViewSelectedListener;
        private OnItemViewClickedListener mOnItemViewClickedListener;
        private View.OnKeyListener mOnKeyListener;

        public ViewHolder(View view) {
            super(view);
        }

        public final Row getRow() {
            return mRow;
        }

        public final boolean isExpanded() {
            return mExpanded;
        }

        public final boolean isSelected() {
            return mSelected;
        }

        public final float getSelectLevel() {
            return mSelectLevel;
        }

        public final RowHeaderPresenter.ViewHolder getHeaderViewHolder() {
            return mHeaderViewHolder;
        }

        public final void setHeaderViewHolder(RowHeaderPresenter.ViewHolder headerViewHolder) {
            mHeaderViewHolder = headerViewHolder;
        }

        public final OnItemViewSelectedListener getOnItemViewSelectedListener() {
            return mOnItemViewSelectedListener;
        }

        public final void setOnItemViewSelectedListener(OnItemViewSelectedListener listener) {
            mOnItemViewSelectedListener = listener;
        }

        public final OnItemViewClickedListener getOnItemViewClickedListener() {
            return mOnItemViewClickedListener;
        }

        public final void setOnItemViewClickedListener(OnItemViewClickedListener listener) {
            mOnItemViewClickedListener = listener;
        }

        public View.OnKeyListener getOnKeyListener() {
            return mOnKeyListener;
        }

        public void setOnKeyListener(View.OnKeyListener keyListener) {
            mOnKeyListener = keyListener;
        }

        /** The selected item of the row, or null. */
        public Object getSelectedItem() {
            return null;
        }

        /** The view holder of the selected item of the row, or null. */
        public Presenter.ViewHolder getSelectedItemViewHolder() {
            return null;
        }

        /** Marks an item view activated when its row is expanded. */
        public final void syncActivatedStatus(View view) {
            view.setActivated(mExpanded);
        }
    }

    private RowHeaderPresenter mHeaderPresenter;
    private boolean mSelectEffectEnabled = true;

    public final void setHeaderPresenter(RowHeaderPresenter headerPresenter) {
        mHeaderPresenter = headerPresenter;
    }

    public final RowHeaderPresenter getHeaderPresenter() {
        return mHeaderPresenter;
    }

    public void setsExpandedSelectedRowTopPadding(int padding) {
        sExpandedSelectedRowTopPadding = padding;
    }

    public void setsSelectedRowTopPadding(int padding) {
        sSelectedRowTopPadding = padding;
    }

    public void setsExpandedRowNoHovercardBottomPadding(int padding) {
        sExpandedRowNoHovercardBottomPadding = padding;
    }

    @Override
    public final Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewHolder vh = createRowViewHolder(parent);
        vh.mInitialzed = false;
        if (mHeaderPresenter != null) {
            vh.mHeaderViewHolder = (RowHeaderPresenter.ViewHolder) mHeaderPresenter.onCreateViewHolder((ViewGroup) vh.view);
        }
        initializeRowViewHolder(vh);
        if (!vh.mInitialzed) {
            throw new RuntimeException("super.initializeRowViewHolder() must be called");
        }
        return vh;
    }

    protected abstract ViewHolder createRowViewHolder(ViewGroup parent);

    protected void initializeRowViewHolder(ViewHolder vh) {
        vh.mInitialzed = true;
    }

    protected boolean isClippingChildren() {
        return false;
    }

    public final ViewHolder getRowViewHolder(Presenter.ViewHolder holder) {
        return (ViewHolder) holder;
    }

    /** Selects or unselects the row. */
    public final void setRowViewSelected(Presenter.ViewHolder holder, boolean selected) {
        ViewHolder rowViewHolder = getRowViewHolder(holder);
        rowViewHolder.mSelected = selected;
        onRowViewSelected(rowViewHolder, selected);
    }

    protected void onRowViewSelected(ViewHolder vh, boolean selected) {
        dispatchItemSelectedListener(vh, selected);
        vh.onRowSelected(selected);
    }

    protected void dispatchItemSelectedListener(ViewHolder vh, boolean selected) {
        if (selected && vh.mOnItemViewSelectedListener != null) {
            vh.mOnItemViewSelectedListener.onItemSelected(null, null, vh, vh.getRow());
        }
    }

    /** Expands or collapses the row. */
    public final void setRowViewExpanded(Presenter.ViewHolder holder, boolean expanded) {
        ViewHolder rowViewHolder = getRowViewHolder(holder);
        rowViewHolder.mExpanded = expanded;
        onRowViewExpanded(rowViewHolder, expanded);
    }

    protected void onRowViewExpanded(ViewHolder vh, boolean expanded) {
        vh.view.setActivated(expanded);
        vh.onRowExpanded(expanded);
    }

    /** Sets how strongly the row is selected (0..1), which sets the dim of its items. */
    public final void setSelectLevel(Presenter.ViewHolder holder, float level) {
        ViewHolder rowViewHolder = getRowViewHolder(holder);
        rowViewHolder.mSelectLevel = level;
        onSelectLevelChanged(rowViewHolder);
    }

    public final float getSelectLevel(Presenter.ViewHolder holder) {
        return getRowViewHolder(holder).mSelectLevel;
    }

    protected void onSelectLevelChanged(ViewHolder vh) {
        if (getSelectEffectEnabled()) {
            vh.mColorDimmer.setActiveLevel(vh.mSelectLevel);
        }
    }

    public final void setSelectEffectEnabled(boolean applyDimOnSelect) {
        mSelectEffectEnabled = applyDimOnSelect;
    }

    public final boolean getSelectEffectEnabled() {
        return mSelectEffectEnabled;
    }

    public boolean isUsingDefaultSelectEffect() {
        return true;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        onBindRowViewHolder(getRowViewHolder(viewHolder), item);
    }

    protected void onBindRowViewHolder(ViewHolder vh, Object item) {
        vh.mRow = (Row) item;
        if (vh.mHeaderViewHolder != null && mHeaderPresenter != null) {
            mHeaderPresenter.onBindViewHolder(vh.mHeaderViewHolder, item);
        }
    }

    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        onUnbindRowViewHolder(getRowViewHolder(viewHolder));
    }

    protected void onUnbindRowViewHolder(ViewHolder vh) {
        if (vh.mHeaderViewHolder != null && mHeaderPresenter != null) {
            mHeaderPresenter.onUnbindViewHolder(vh.mHeaderViewHolder);
        }
        vh.mRow = null;
    }

    /** Stops (true) or resumes (false) the row's scrolling and animation. */
    public void freeze(ViewHolder holder, boolean freeze) {
    }

    /** Shows the row's content after (true) or hides it before (false) the entrance transition. */
    public void setEntranceTransitionState(ViewHolder holder, boolean afterEntrance) {
        if (holder.mHeaderViewHolder != null && holder.mHeaderViewHolder.view.getVisibility() != View.GONE) {
            holder.mHeaderViewHolder.view.setVisibility(afterEntrance ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
