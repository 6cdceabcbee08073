package com.dalsaria.leanback.component.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.brige.OnRowHeadViewHolderChangedListener;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.palaemon.leanback.VerticalGridView;

/**
 * The browse screen: a title on top, the head (menu) column on the left and the rows on the right.
 * Each row of the adapter is shown by its row presenter; the selected row is marked selected, and
 * rows are expanded while the heads are hidden.
 */
public class BrowseSupportFragment extends Fragment {

    /**
     * Told when the heads start and stop showing or hiding.
     */
    public interface BrowseTransitionListener {
        void onHeadersTransitionStart(boolean withHeaders);

        void onHeadersTransitionStop(boolean withHeaders);
    }

    private ObjectAdapter mAdapter;
    private PresenterSelector mHeaderPresenterSelector;
    private HeadersSupportFragment mHeadersSupportFragment;
    private VerticalGridView mRowsGridView;
    private final RowsBridgeAdapter mRowsBridgeAdapter = new RowsBridgeAdapter();
    private View mTitleView;
    private FrameLayout mHeadersDock;
    private BrowseTransitionListener mBrowseTransitionListener;
    private boolean mShowingHeaders = true;
    private boolean mMenuOpenedToEdit;
    private int mSelectedPosition = -1;
    private float mItemScaleFactor = 1f;
    private int mBrandColor;
    private int mHeaderCloseTransitionX;
    private int mEditMainTransitionX;
    private int mMainRowsExpandTransitionX;
    private int mMainRowsClosedMarginStart;
    private int mMainRowsAlignTop;
    private int mMainHeadAlignTop;

    public void setAdapter(ObjectAdapter adapter) {
        mAdapter = adapter;
        mRowsBridgeAdapter.setAdapter(adapter);
        if (mHeadersSupportFragment != null) {
            mHeadersSupportFragment.setAdapter(adapter);
        }
    }

    public final ObjectAdapter getAdapter() {
        return mAdapter;
    }

    /** Picks the head presenter for each row. */
    public void setHeaderPresenterSelector(PresenterSelector headerPresenterSelector) {
        mHeaderPresenterSelector = headerPresenterSelector;
        if (mHeadersSupportFragment != null) {
            mHeadersSupportFragment.setPresenterSelector(headerPresenterSelector);
        }
    }

    public void setBrowseTransitionListener(BrowseTransitionListener listener) {
        mBrowseTransitionListener = listener;
    }

    public HeadersSupportFragment getHeadersSupportFragment() {
        return mHeadersSupportFragment;
    }

    /** Creates the head fragment; subclasses may set it up further. */
    public HeadersSupportFragment onCreateHeadersSupportFragment() {
        return new HeadersSupportFragment();
    }

    /** Creates the title view, or returns null for none. */
    public View onInflateTitleView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }

    public View getTitleView() {
        return mTitleView;
    }

    /** The grid of rows. */
    public BaseGridView getMainContentRecyclerView() {
        return mRowsGridView;
    }

    public final boolean isShowingHeaders() {
        return mShowingHeaders;
    }

    public void setBrandColor(int color) {
        mBrandColor = color;
        if (mHeadersDock != null) {
            mHeadersDock.setBackgroundColor(color);
        }
    }

    public int getBrandColor() {
        return mBrandColor;
    }

    public void setItemScaleFactor(float scaleFactor) {
        mItemScaleFactor = scaleFactor;
    }

    public float getItemScaleFactor() {
        return mItemScaleFactor;
    }

    public void setHeaderCloseTransitionX(int x) {
        mHeaderCloseTransitionX = x;
    }

    public void setEditMainTransitionX(int x) {
        mEditMainTransitionX = x;
    }

    public void setMainRowsExpandTransitionX(int x) {
        mMainRowsExpandTransitionX = x;
    }

    public void setMainRowsClosedMarginStart(int marginStart) {
        mMainRowsClosedMarginStart = marginStart;
        applyRowsPosition();
    }

    public void setMainRowsAlignTop(int alignTop) {
        mMainRowsAlignTop = alignTop;
        if (mRowsGridView != null) {
            mRowsGridView.setPadding(mRowsGridView.getPaddingLeft(), alignTop, mRowsGridView.getPaddingRight(), mRowsGridView.getPaddingBottom());
        }
    }

    public void setMainHeadAlignTop(int alignTop) {
        mMainHeadAlignTop = alignTop;
        if (mHeadersSupportFragment != null) {
            mHeadersSupportFragment.setAlignTop(alignTop);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTitleView = onInflateTitleView(inflater, root, savedInstanceState);
        if (mTitleView != null) {
            root.addView(mTitleView);
        }

        FrameLayout content = new FrameLayout(inflater.getContext());
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mRowsGridView = new VerticalGridView(inflater.getContext());
        mRowsGridView.setId(R.id.lb_browse_rows_dock);
        mRowsGridView.setClipToPadding(false);
        mRowsGridView.setClipChildren(false);
        content.addView(mRowsGridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMainRowsAlignTop(mMainRowsAlignTop);
        mRowsGridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                onRowSelected(position);
            }
        });
        mRowsGridView.setAdapter(mRowsBridgeAdapter);
        if (mSelectedPosition >= 0) {
            int pendingPosition = mSelectedPosition;
            mSelectedPosition = -1;
            mRowsGridView.setSelectedPosition(pendingPosition);
        }

        mHeadersDock = new FrameLayout(inflater.getContext());
        mHeadersDock.setId(R.id.lb_browse_headers_dock);
        mHeadersDock.setClipChildren(false);
        mHeadersDock.setClipToPadding(false);
        if (mBrandColor != 0) {
            mHeadersDock.setBackgroundColor(mBrandColor);
        }
        content.addView(mHeadersDock, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mHeadersSupportFragment = onCreateHeadersSupportFragment();
        mHeadersSupportFragment.setAdapter(mAdapter);
        mHeadersSupportFragment.setPresenterSelector(mHeaderPresenterSelector);
        mHeadersSupportFragment.setAlignTop(mMainHeadAlignTop);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.lb_browse_headers_dock, mHeadersSupportFragment).commit();

        applyRowsPosition();
        root.getViewTreeObserver().addOnGlobalFocusChangeListener(mFocusChangeListener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
        onMainRowsFragmentViewCreated();
        return root;
    }

    /** With head auto dismiss on, the heads hide once focus moves into the rows. */
    private final android.view.ViewTreeObserver.OnGlobalFocusChangeListener mFocusChangeListener =
            new android.view.ViewTreeObserver.OnGlobalFocusChangeListener() {
                @Override
                public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                    if (mShowingHeaders && newFocus != null && mRowsGridView != null
                            && mHeadersSupportFragment != null && mHeadersSupportFragment.isHeadAutoDismissEnable()
                            && isDescendant(mRowsGridView, newFocus)) {
                        startHeadersTransition(false);
                    }
                }
            };

    private static boolean isDescendant(ViewGroup group, View view) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    /** Called once the rows grid is created. */
    protected void onMainRowsFragmentViewCreated() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getView() != null) {
            getView().getViewTreeObserver().removeOnGlobalFocusChangeListener(mFocusChangeListener);
            getView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mRowsGridView = null;
        mHeadersDock = null;
        mTitleView = null;
    }

    private void onRowSelected(int position) {
        if (position == mSelectedPosition) {
            return;
        }
        setRowSelected(mSelectedPosition, false);
        mSelectedPosition = position;
        setRowSelected(position, true);
        if (mHeadersSupportFragment != null) {
            mHeadersSupportFragment.setSelectedPosition(position);
        }
    }

    private void setRowSelected(int position, boolean selected) {
        ItemBridgeAdapter.ViewHolder holder = findRowHolder(position);
        if (holder != null && holder.getPresenter() instanceof RowPresenter) {
            ((RowPresenter) holder.getPresenter()).setRowViewSelected(holder.getViewHolder(), selected);
        }
    }

    private ItemBridgeAdapter.ViewHolder findRowHolder(int position) {
        if (mRowsGridView == null || position < 0) {
            return null;
        }
        return (ItemBridgeAdapter.ViewHolder) mRowsGridView.findViewHolderForAdapterPosition(position);
    }

    /**
     * The head shown at a position is the changed listener of the row shown there, so that the
     * row can tell its head about its padding changes; relinked after every layout.
     */
    private void linkHeads() {
        if (mRowsGridView == null || mHeadersSupportFragment == null) {
            return;
        }
        for (int i = 0; i < mRowsGridView.getChildCount(); i++) {
            ItemBridgeAdapter.ViewHolder row = (ItemBridgeAdapter.ViewHolder)
                    mRowsGridView.getChildViewHolder(mRowsGridView.getChildAt(i));
            OnRowHeadViewHolderChangedListener head = mHeadersSupportFragment.findHead(row.getAdapterPosition());
            if (head != null) {
                row.getViewHolder().setChangedListener(head);
            }
        }
    }

    private final android.view.ViewTreeObserver.OnGlobalLayoutListener mLayoutListener =
            new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    linkHeads();
                }
            };

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public void setSelectedPosition(int position) {
        setSelectedPosition(position, true);
    }

    public void setSelectedPosition(int position, boolean smooth) {
        if (mRowsGridView == null) {
            mSelectedPosition = position;
            return;
        }
        if (smooth) {
            mRowsGridView.setSelectedPositionSmooth(position);
        } else {
            mRowsGridView.setSelectedPosition(position);
        }
    }

    public void setSelectedPositionImmediately(int position) {
        setSelectedPosition(position, false);
    }

    /** Moves focus to the head column. */
    public void requestHeadFocused() {
        if (mHeadersSupportFragment != null && mHeadersSupportFragment.getVerticalGridView() != null) {
            mHeadersSupportFragment.getVerticalGridView().requestFocus();
        }
    }

    /** Shows (true) or hides the head column; rows are expanded while it is hidden. */
    public void startHeadersTransition(boolean withHeaders) {
        if (mBrowseTransitionListener != null) {
            mBrowseTransitionListener.onHeadersTransitionStart(withHeaders);
        }
        mShowingHeaders = withHeaders;
        applyRowsPosition();
        if (mRowsGridView != null) {
            for (int i = 0; i < mRowsGridView.getChildCount(); i++) {
                ItemBridgeAdapter.ViewHolder holder = (ItemBridgeAdapter.ViewHolder)
                        mRowsGridView.getChildViewHolder(mRowsGridView.getChildAt(i));
                if (holder.getPresenter() instanceof RowPresenter) {
                    ((RowPresenter) holder.getPresenter()).setRowViewExpanded(holder.getViewHolder(), !withHeaders);
                }
            }
            if (!withHeaders) {
                mRowsGridView.requestFocus();
            }
        }
        if (mHeadersSupportFragment != null) {
            mHeadersSupportFragment.onHeadersStateChanged(withHeaders);
        }
        if (mBrowseTransitionListener != null) {
            mBrowseTransitionListener.onHeadersTransitionStop(withHeaders);
        }
    }

    /** Opens the head column for editing (true) or closes it back. */
    public void openMenuToEdit(boolean open) {
        mMenuOpenedToEdit = open;
        if (open && !mShowingHeaders) {
            startHeadersTransition(true);
        } else {
            applyRowsPosition();
        }
    }

    public boolean isMenuOpenedToEdit() {
        return mMenuOpenedToEdit;
    }

    private void applyRowsPosition() {
        if (mRowsGridView == null || mHeadersDock == null) {
            return;
        }
        float rowsX;
        if (mShowingHeaders) {
            rowsX = mMainRowsClosedMarginStart + (mMenuOpenedToEdit ? mEditMainTransitionX : 0);
            mHeadersDock.setTranslationX(0);
            mHeadersDock.setPadding(mMenuOpenedToEdit ? mEditMainTransitionX : 0, 0, 0, 0);
        } else {
            rowsX = mMainRowsExpandTransitionX;
            mHeadersDock.setTranslationX(-mHeaderCloseTransitionX);
        }
        mRowsGridView.setTranslationX(rowsX);
    }

    /**
     * Bridge of the rows grid: a new row holder takes the current selected and expanded state.
     */
    private class RowsBridgeAdapter extends ItemBridgeAdapter {
        @Override
        public void onBind(ItemBridgeAdapter.ViewHolder viewHolder) {
            if (viewHolder.getPresenter() instanceof RowPresenter) {
                RowPresenter presenter = (RowPresenter) viewHolder.getPresenter();
                presenter.setRowViewExpanded(viewHolder.getViewHolder(), !mShowingHeaders);
                presenter.setRowViewSelected(viewHolder.getViewHolder(), viewHolder.getAdapterPosition() == mSelectedPosition);
            }
        }

        @Override
        public void onUnbind(ItemBridgeAdapter.ViewHolder viewHolder) {
            if (viewHolder.getPresenter() instanceof RowPresenter) {
                ((RowPresenter) viewHolder.getPresenter()).setRowViewSelected(viewHolder.getViewHolder(), false);
            }
        }
    }
}
