package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one view for the selected item inside a parent, made by the presenter a selector picks for
 * that item; each presenter's view is made once and reused.
 */
public abstract class PresenterSwitcher {

    /**
     * Told when the hover card view is added to its parent and when its height changes.
     */
    public interface OnHorizontalHoverCardSwitcherListener {
        void onHoverViewHeightChanged(int viewHeight);

        void onHoverViewAdded(View hoverView);
    }

    private ViewGroup mParent;
    private PresenterSelector mPresenterSelector;
    private Presenter mCurrentPresenter;
    private Presenter.ViewHolder mCurrentViewHolder;
    private final Map<Presenter, Presenter.ViewHolder> mHolders = new HashMap<>();
    private boolean mAlignWithItem;

    public void init(ViewGroup parent, PresenterSelector presenterSelector) {
        if (parent != mParent || presenterSelector != mPresenterSelector) {
            clear();
        }
        mParent = parent;
        mPresenterSelector = presenterSelector;
    }

    public final ViewGroup getParentViewGroup() {
        return mParent;
    }

    public void setAlignWithItem(boolean alignWithItem) {
        mAlignWithItem = alignWithItem;
    }

    public boolean isAlignWithItem() {
        return mAlignWithItem;
    }

    /** The view shown now, or null. */
    public final View getView() {
        return mCurrentViewHolder == null ? null : mCurrentViewHolder.view;
    }

    public void select(Object object) {
        if (mPresenterSelector == null || mParent == null) {
            return;
        }
        Presenter presenter = mPresenterSelector.getPresenter(object);
        if (presenter != mCurrentPresenter) {
            showView(false);
            if (mCurrentPresenter != null) {
                mCurrentPresenter.onUnbindViewHolder(mCurrentViewHolder);
            }
            mCurrentPresenter = presenter;
            mCurrentViewHolder = null;
            if (presenter != null) {
                Presenter.ViewHolder holder = mHolders.get(presenter);
                if (holder == null) {
                    holder = presenter.onCreateViewHolder(mParent);
                    mHolders.put(presenter, holder);
                    insertView(holder.view);
                    onViewCreated(holder.view);
                }
                mCurrentViewHolder = holder;
            }
        } else if (mCurrentPresenter != null) {
            mCurrentPresenter.onUnbindViewHolder(mCurrentViewHolder);
        }
        if (mCurrentPresenter != null) {
            mCurrentPresenter.onBindViewHolder(mCurrentViewHolder, object);
            showView(true);
        }
    }

    public void unselect() {
        if (mCurrentPresenter != null) {
            mCurrentPresenter.onUnbindViewHolder(mCurrentViewHolder);
        }
        showView(false);
        mCurrentPresenter = null;
        mCurrentViewHolder = null;
    }

    /** Removes every view this switcher added. */
    public void clear() {
        unselect();
        if (mParent != null) {
            for (Presenter.ViewHolder holder : mHolders.values()) {
                mParent.removeView(holder.view);
            }
        }
        mHolders.clear();
        mCurrentPresenter = null;
        mCurrentViewHolder = null;
    }

    protected void showView(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showView(boolean show) {
        if (mCurrentViewHolder != null) {
            showView(mCurrentViewHolder.view, show);
        }
    }

    protected abstract void insertView(View view);

    protected void onViewCreated(View view) {
    }
}
