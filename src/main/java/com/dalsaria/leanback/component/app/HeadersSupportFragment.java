package com.dalsaria.leanback.component.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.brige.ChangedListener;
import com.dalsaria.leanback.component.brige.OnRowHeadViewHolderChangedListener;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.palaemon.leanback.VerticalGridView;

/**
 * The head (menu) column of a {@link BrowseSupportFragment}: one head view per row of the browse
 * adapter, made by the head presenter selector. Head view holders that are an
 * {@link OnRowHeadViewHolderChangedListener} follow their row.
 */
public class HeadersSupportFragment extends Fragment {

    /**
     * Told when the head view is created and when the heads are shown or hidden.
     */
    public interface OnHeaderViewLifeCycleListener {
        void onHeaderViewCreated();

        void onHeadersStateChanged(boolean headersOn);
    }

    private ObjectAdapter mAdapter;
    private PresenterSelector mPresenterSelector;
    private VerticalGridView mGridView;
    private final HeadBridgeAdapter mBridgeAdapter = new HeadBridgeAdapter();
    private OnHeaderViewLifeCycleListener mLifeCycleListener;
    private boolean mHeadAutoDismissEnable = true;
    private int mSelectedPosition;
    private int mAlignTop;

    public void setOnHeaderViewLifeCycleListener(OnHeaderViewLifeCycleListener listener) {
        mLifeCycleListener = listener;
    }

    /** Whether the heads hide by themselves once a row gets focus. */
    public void setHeadAutoDismissEnable(boolean enable) {
        mHeadAutoDismissEnable = enable;
    }

    public boolean isHeadAutoDismissEnable() {
        return mHeadAutoDismissEnable;
    }

    public void setAdapter(ObjectAdapter adapter) {
        mAdapter = adapter;
        updateAdapter();
    }

    public ObjectAdapter getAdapter() {
        return mAdapter;
    }

    public void setPresenterSelector(PresenterSelector presenterSelector) {
        mPresenterSelector = presenterSelector;
        updateAdapter();
    }

    public VerticalGridView getVerticalGridView() {
        return mGridView;
    }

    void setAlignTop(int alignTop) {
        mAlignTop = alignTop;
        if (mGridView != null) {
            mGridView.setPadding(mGridView.getPaddingLeft(), alignTop, mGridView.getPaddingRight(), mGridView.getPaddingBottom());
        }
    }

    private void updateAdapter() {
        mBridgeAdapter.setPresenter(mPresenterSelector);
        mBridgeAdapter.setAdapter(mPresenterSelector == null ? null : mAdapter);
        if (mGridView != null && mGridView.getAdapter() != mBridgeAdapter) {
            mGridView.setAdapter(mBridgeAdapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mGridView = new VerticalGridView(inflater.getContext());
        mGridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mGridView.setClipToPadding(false);
        mGridView.setClipChildren(false);
        setAlignTop(mAlignTop);
        mGridView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                mSelectedPosition = position;
            }
        });
        updateAdapter();
        mGridView.setAdapter(mBridgeAdapter);
        return mGridView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mLifeCycleListener != null) {
            mLifeCycleListener.onHeaderViewCreated();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGridView = null;
    }

    /** Selects the head of the row at position and tells every head which row is selected. */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        if (mGridView != null) {
            mGridView.setSelectedPosition(position);
        }
        forEachHead(new HeadAction() {
            @Override
            public void run(OnRowHeadViewHolderChangedListener head, int headPosition) {
                head.onRowViewHolderChanged(mSelectedPosition);
                head.onRowSelected(headPosition == mSelectedPosition);
            }
        });
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /** Tells the heads that the heads are shown (rows collapsed) or hidden (rows expanded). */
    void onHeadersStateChanged(final boolean headersOn) {
        forEachHead(new HeadAction() {
            @Override
            public void run(OnRowHeadViewHolderChangedListener head, int headPosition) {
                head.onRowExpanded(!headersOn);
            }
        });
        if (mLifeCycleListener != null) {
            mLifeCycleListener.onHeadersStateChanged(headersOn);
        }
    }

    /** The listener of the head bound at position, or null. */
    OnRowHeadViewHolderChangedListener findHead(int position) {
        if (mGridView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = mGridView.findViewHolderForAdapterPosition(position);
        if (holder instanceof ItemBridgeAdapter.ViewHolder) {
            ChangedListener listener = ((ItemBridgeAdapter.ViewHolder) holder).getViewHolder().getChangedListener();
            if (listener instanceof OnRowHeadViewHolderChangedListener) {
                return (OnRowHeadViewHolderChangedListener) listener;
            }
        }
        return null;
    }

    private interface HeadAction {
        void run(OnRowHeadViewHolderChangedListener head, int headPosition);
    }

    private void forEachHead(HeadAction action) {
        if (mGridView == null) {
            return;
        }
        for (int i = 0; i < mGridView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = mGridView.getChildViewHolder(mGridView.getChildAt(i));
            if (holder instanceof ItemBridgeAdapter.ViewHolder) {
                ChangedListener listener = ((ItemBridgeAdapter.ViewHolder) holder).getViewHolder().getChangedListener();
                if (listener instanceof OnRowHeadViewHolderChangedListener) {
                    action.run((OnRowHeadViewHolderChangedListener) listener, holder.getAdapterPosition());
                }
            }
        }
    }

    private class HeadBridgeAdapter extends ItemBridgeAdapter {
        /** A head learns its row before its presenter binds it, since the presenter lays it out by row type. */
        @Override
        @SuppressWarnings("unchecked")
        protected void onPreBind(ItemBridgeAdapter.ViewHolder viewHolder) {
            ChangedListener listener = viewHolder.getViewHolder().getChangedListener();
            if (listener instanceof OnRowHeadViewHolderChangedListener) {
                OnRowHeadViewHolderChangedListener head = (OnRowHeadViewHolderChangedListener) listener;
                int position = viewHolder.getAdapterPosition();
                head.bindItem(viewHolder.getItem(), position);
                head.onRowSelected(position == mSelectedPosition);
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onUnbind(ItemBridgeAdapter.ViewHolder viewHolder) {
            ChangedListener listener = viewHolder.getViewHolder().getChangedListener();
            if (listener instanceof OnRowHeadViewHolderChangedListener) {
                ((OnRowHeadViewHolderChangedListener) listener).onUnbindItem(viewHolder.getItem());
            }
        }
    }
}
