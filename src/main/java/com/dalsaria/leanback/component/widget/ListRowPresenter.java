package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.OnChildSelectedListener;

/**
 * Presents a {@link ListRow} as one horizontal grid of its items, with an optional hover card for
 * the selected item while the row is expanded and selected.
 */
public class ListRowPresenter extends RowPresenter {

    /**
     * View holder of a list row: its grid and the bridge adapter that feeds the grid.
     */
    public static class ViewHolder extends RowPresenter.ViewHolder {
        final ListRowPresenter mListRowPresenter;
        final HorizontalGridView mGridView;
        ItemBridgeAdapter mItemBridgeAdapter;
        final HorizontalHoverCardSwitcher mHoverCardViewSwitcher = new HorizontalHoverCardSwitcher();

        public ViewHolder(View rootView, HorizontalGridView gridView, ListRowPresenter p) {
            super(rootView);
            mGridView = gridView;
            mListRowPresenter = p;
        }

        public final ListRowPresenter getListRowPresenter() {
            return mListRowPresenter;
        }

        public final HorizontalGridView getGridView() {
            return mGridView;
        }

        public final ItemBridgeAdapter getBridgeAdapter() {
            return mItemBridgeAdapter;
        }

        public int getSelectedPosition() {
            return mGridView.getSelectedPosition();
        }

        @Override
        public Object getSelectedItem() {
            ItemBridgeAdapter.ViewHolder ibvh = (ItemBridgeAdapter.ViewHolder)
                    mGridView.findViewHolderForAdapterPosition(getSelectedPosition());
            return ibvh == null ? null : ibvh.getItem();
        }

        @Override
        public Presenter.ViewHolder getSelectedItemViewHolder() {
            ItemBridgeAdapter.ViewHolder ibvh = (ItemBridgeAdapter.ViewHolder)
                    mGridView.findViewHolderForAdapterPosition(getSelectedPosition());
            return ibvh == null ? null : ibvh.getViewHolder();
        }

        /** Called after the row's items are bound to the grid. */
        public void onBindView(ObjectAdapter adapter, Object item) {
        }

        /** Called before the row's items are unbound from the grid. */
        public void onUnBindView() {
        }
    }

    private final int mFocusZoomFactor;
    private PresenterSelector mHoverCardPresenterSelector;
    private int mRowHeight;

    public ListRowPresenter() {
        this(FocusHighlightHelper.ZOOM_FACTOR_MEDIUM);
    }

    public ListRowPresenter(int focusZoomFactor) {
        if (!FocusHighlightHelper.isValidZoomIndex(focusZoomFactor)) {
            throw new IllegalArgumentException("Unhandled zoom factor");
        }
        mFocusZoomFactor = focusZoomFactor;
    }

    public final int getFocusZoomFactor() {
        return mFocusZoomFactor;
    }

    public void setRowHeight(int rowHeight) {
        mRowHeight = rowHeight;
    }

    public int getRowHeight() {
        return mRowHeight;
    }

    public final void setHoverCardPresenterSelector(PresenterSelector selector) {
        mHoverCardPresenterSelector = selector;
    }

    public final PresenterSelector getHoverCardPresenterSelector() {
        return mHoverCardPresenterSelector;
    }

    public boolean isUsingDefaultListSelectEffect() {
        return true;
    }

    /** Whether the hover card starts at the selected item's left edge. */
    protected boolean hoverCardAlignWithItem() {
        return false;
    }

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        ListRowView rowView = new ListRowView(parent.getContext());
        HorizontalTypeContentGridView gridView = rowView.getGridView();
        if (mRowHeight != 0) {
            gridView.setRowHeight(mRowHeight);
        }
        onCreateGridView(gridView);
        ViewHolder vh = onCreateViewHolder(rowView, gridView, this);
        vh.mHoverCardViewSwitcher.setAlignWithItem(hoverCardAlignWithItem());
        return vh;
    }

    /** Creates the row's view holder; subclasses return their own holder type. */
    public ViewHolder onCreateViewHolder(ListRowView parent, HorizontalTypeContentGridView contentGridView, ListRowPresenter presenter) {
        return new ViewHolder(parent, contentGridView, presenter);
    }

    /** Called once for each new row grid. */
    public void onCreateGridView(HorizontalGridView gridView) {
    }

    /** Called before a row's adapter is attached, so its presenters can be set. */
    protected void onCreateRowAdapterPresenterSelector(ObjectAdapter adapter, Object item) {
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        final ViewHolder rowViewHolder = (ViewHolder) holder;
        rowViewHolder.mItemBridgeAdapter = new ClickBridgeAdapter(rowViewHolder);
        rowViewHolder.mGridView.setOnChildSelectedListener(new OnChildSelectedListener() {
            @Override
            public void onChildSelected(ViewGroup parent, View view, int position, long id) {
                selectChildView(rowViewHolder, view, true);
            }
        });
    }

    /** Shows the hover card of the selected item and reports the selection when the row is selected. */
    void selectChildView(ViewHolder rowViewHolder, View view, boolean fireEvent) {
        if (view != null && rowViewHolder.mSelected) {
            ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder)
                    rowViewHolder.mGridView.getChildViewHolder(view);
            if (mHoverCardPresenterSelector != null) {
                rowViewHolder.mHoverCardViewSwitcher.init((ViewGroup) rowViewHolder.view, mHoverCardPresenterSelector);
                if (rowViewHolder.mExpanded) {
                    rowViewHolder.mHoverCardViewSwitcher.select(false, null, view, ibh.mItem);
                } else {
                    rowViewHolder.mHoverCardViewSwitcher.unselect(false);
                }
            }
            if (fireEvent && rowViewHolder.getOnItemViewSelectedListener() != null) {
                rowViewHolder.getOnItemViewSelectedListener().onItemSelected(
                        ibh.getViewHolder(), ibh.mItem, rowViewHolder, rowViewHolder.mRow);
            }
        } else {
            if (mHoverCardPresenterSelector != null) {
                rowViewHolder.mHoverCardViewSwitcher.unselect(false);
            }
            if (fireEvent && rowViewHolder.mSelected && rowViewHolder.getOnItemViewSelectedListener() != null) {
                rowViewHolder.getOnItemViewSelectedListener().onItemSelected(
                        null, null, rowViewHolder, rowViewHolder.mRow);
            }
        }
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        ViewHolder rowHolder = (ViewHolder) holder;
        ListRow rowItem = (ListRow) item;
        onCreateRowAdapterPresenterSelector(rowItem.getAdapter(), item);
        rowHolder.mItemBridgeAdapter.setAdapter(rowItem.getAdapter());
        rowHolder.mGridView.setAdapter(rowHolder.mItemBridgeAdapter);
        rowHolder.mGridView.setContentDescription(rowItem.getContentDescription());
        rowHolder.onBindView(rowItem.getAdapter(), item);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        ViewHolder rowHolder = (ViewHolder) holder;
        rowHolder.onUnBindView();
        rowHolder.mGridView.setAdapter(null);
        rowHolder.mItemBridgeAdapter.clear();
        super.onUnbindRowViewHolder(holder);
    }

    @Override
    protected void dispatchItemSelectedListener(RowPresenter.ViewHolder holder, boolean selected) {
        ViewHolder vh = (ViewHolder) holder;
        ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder)
                vh.mGridView.findViewHolderForAdapterPosition(vh.mGridView.getSelectedPosition());
        if (ibh == null) {
            super.dispatchItemSelectedListener(holder, selected);
            return;
        }
        if (selected && holder.getOnItemViewSelectedListener() != null) {
            holder.getOnItemViewSelectedListener().onItemSelected(ibh.getViewHolder(), ibh.mItem, vh, vh.getRow());
        }
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder holder, boolean selected) {
        super.onRowViewSelected(holder, selected);
        updateHoverCard((ViewHolder) holder);
    }

    @Override
    protected void onRowViewExpanded(RowPresenter.ViewHolder holder, boolean expanded) {
        super.onRowViewExpanded(holder, expanded);
        updateHoverCard((ViewHolder) holder);
    }

    private void updateHoverCard(ViewHolder vh) {
        if (mHoverCardPresenterSelector == null) {
            return;
        }
        if (vh.mExpanded && vh.mSelected) {
            ItemBridgeAdapter.ViewHolder ibh = (ItemBridgeAdapter.ViewHolder)
                    vh.mGridView.findViewHolderForAdapterPosition(vh.mGridView.getSelectedPosition());
            selectChildView(vh, ibh == null ? null : ibh.itemView, false);
        } else {
            vh.mHoverCardViewSwitcher.unselect(false);
        }
    }

    @Override
    public void freeze(RowPresenter.ViewHolder holder, boolean freeze) {
        ViewHolder vh = (ViewHolder) holder;
        vh.mGridView.setLayoutFrozen(freeze);
    }

    @Override
    public void setEntranceTransitionState(RowPresenter.ViewHolder holder, boolean afterEntrance) {
        super.setEntranceTransitionState(holder, afterEntrance);
        ViewHolder vh = (ViewHolder) holder;
        for (int i = 0, count = vh.mGridView.getChildCount(); i < count; i++) {
            vh.mGridView.getChildAt(i).setVisibility(afterEntrance ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Bridge of one row: item clicks go to the row's click listener.
     */
    private static final class ClickBridgeAdapter extends ItemBridgeAdapter {
        private final ListRowPresenter.ViewHolder mRowViewHolder;

        ClickBridgeAdapter(ListRowPresenter.ViewHolder rowViewHolder) {
            mRowViewHolder = rowViewHolder;
        }

        @Override
        public void onBind(final ItemBridgeAdapter.ViewHolder vh) {
            if (mRowViewHolder.getOnItemViewClickedListener() != null) {
                vh.mHolder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mRowViewHolder.getOnItemViewClickedListener() != null) {
                            mRowViewHolder.getOnItemViewClickedListener().onItemClicked(
                                    vh.mHolder, vh.mItem, mRowViewHolder, mRowViewHolder.mRow);
                        }
                    }
                });
            }
        }

        @Override
        public void onUnbind(ItemBridgeAdapter.ViewHolder vh) {
            if (mRowViewHolder.getOnItemViewClickedListener() != null) {
                vh.mHolder.view.setOnClickListener(null);
            }
        }
    }
}
