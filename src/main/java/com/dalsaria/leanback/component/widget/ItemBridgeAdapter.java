package com.dalsaria.leanback.component.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Bridges an {@link ObjectAdapter} to a RecyclerView: each item gets the view holder of the
 * presenter its adapter picks for it, and the adapter's changes reach the RecyclerView.
 */
public class ItemBridgeAdapter extends RecyclerView.Adapter<ItemBridgeAdapter.ViewHolder> {

    /**
     * Wraps item views in an outer view, e.g. for a shadow overlay.
     */
    public abstract static class Wrapper {
        public abstract View createWrapper(View root);

        public abstract void wrap(View wrapper, View wrapped);
    }

    /**
     * The RecyclerView holder of one item: its presenter, the presenter's view holder and the item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final Presenter mPresenter;
        final Presenter.ViewHolder mHolder;
        Object mItem;
        Object mExtraObject;

        ViewHolder(Presenter presenter, View view, Presenter.ViewHolder holder) {
            super(view);
            mPresenter = presenter;
            mHolder = holder;
        }

        public final Presenter getPresenter() {
            return mPresenter;
        }

        public final Presenter.ViewHolder getViewHolder() {
            return mHolder;
        }

        public final Object getItem() {
            return mItem;
        }

        public final Object getExtraObject() {
            return mExtraObject;
        }

        public void setExtraObject(Object object) {
            mExtraObject = object;
        }
    }

    private ObjectAdapter mAdapter;
    private PresenterSelector mPresenterSelector;
    private Wrapper mWrapper;
    private final ArrayList<Presenter> mPresenters = new ArrayList<>();

    private final ObjectAdapter.DataObserver mDataObserver = new ObjectAdapter.DataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }
    };

    public ItemBridgeAdapter() {
    }

    public ItemBridgeAdapter(ObjectAdapter adapter) {
        this(adapter, null);
    }

    public ItemBridgeAdapter(ObjectAdapter adapter, PresenterSelector presenterSelector) {
        setAdapter(adapter);
        mPresenterSelector = presenterSelector;
    }

    public void setAdapter(ObjectAdapter adapter) {
        if (adapter == mAdapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter == null) {
            notifyDataSetChanged();
            return;
        }
        mAdapter.registerObserver(mDataObserver);
        if (hasStableIds() != mAdapter.hasStableIds()) {
            setHasStableIds(mAdapter.hasStableIds());
        }
        notifyDataSetChanged();
    }

    public ObjectAdapter getAdapter() {
        return mAdapter;
    }

    /** Overrides the adapter's own presenter selector when set. */
    public void setPresenter(PresenterSelector presenterSelector) {
        mPresenterSelector = presenterSelector;
        notifyDataSetChanged();
    }

    public void setWrapper(Wrapper wrapper) {
        mWrapper = wrapper;
    }

    public Wrapper getWrapper() {
        return mWrapper;
    }

    /** Detaches the adapter. */
    public void clear() {
        setAdapter(null);
    }

    public ArrayList<Presenter> getPresenterMapper() {
        return mPresenters;
    }

    @Override
    public int getItemCount() {
        return mAdapter != null ? mAdapter.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        PresenterSelector presenterSelector = mPresenterSelector != null
                ? mPresenterSelector : mAdapter.getPresenterSelector();
        Object item = mAdapter.get(position);
        Presenter presenter = presenterSelector.getPresenter(item);
        int type = mPresenters.indexOf(presenter);
        if (type < 0) {
            mPresenters.add(presenter);
            type = mPresenters.indexOf(presenter);
            onAddPresenter(presenter, type);
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getId(position);
    }

    /** Called the first time a presenter is seen, with the view type given to it. */
    public void onAddPresenter(Presenter presenter, int type) {
    }

    /** Called after a view holder is created. */
    protected void onCreate(ViewHolder viewHolder) {
    }

    /** Called after an item is bound. */
    public void onBind(ViewHolder viewHolder) {
    }

    /** Called before an item is unbound. */
    public void onUnbind(ViewHolder viewHolder) {
    }

    public void onAttachedToWindow(ViewHolder viewHolder) {
    }

    public void onDetachedFromWindow(ViewHolder viewHolder) {
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Presenter presenter = mPresenters.get(viewType);
        Presenter.ViewHolder presenterVh;
        View view;
        if (mWrapper != null) {
            view = mWrapper.createWrapper(parent);
            presenterVh = presenter.onCreateViewHolder(parent);
            mWrapper.wrap(view, presenterVh.view);
        } else {
            presenterVh = presenter.onCreateViewHolder(parent);
            view = presenterVh.view;
        }
        ViewHolder viewHolder = new ViewHolder(presenter, view, presenterVh);
        onCreate(viewHolder);
        return viewHolder;
    }

    /** Called with the item set, before the presenter binds it. */
    protected void onPreBind(ViewHolder viewHolder) {
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        holder.mItem = mAdapter.get(position);
        onPreBind(holder);
        holder.mPresenter.onBindViewHolder(holder.mHolder, holder.mItem);
        holder.mPresenter.onBindViewHolder(holder.mHolder, holder.mItem, position);
        onBind(holder);
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
        holder.mPresenter.onUnbindViewHolder(holder.mHolder);
        onUnbind(holder);
        holder.mItem = null;
    }

    @Override
    public final boolean onFailedToRecycleView(ViewHolder holder) {
        onViewRecycled(holder);
        return false;
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder holder) {
        onAttachedToWindow(holder);
        holder.mPresenter.onViewAttachedToWindow(holder.mHolder);
        holder.mPresenter.onLazyBindViewHolder(holder.mHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        holder.mPresenter.onViewDetachedFromWindow(holder.mHolder);
        onDetachedFromWindow(holder);
    }
}
