package com.dalsaria.leanback.component.widget;

import java.util.ArrayList;

/**
 * A list of items with the presenters that show them; observers hear of every change.
 */
public abstract class ObjectAdapter {

    public static final int NO_ID = -1;

    /**
     * Receives the changes of an {@link ObjectAdapter}.
     */
    public abstract static class DataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        public void onItemMoved(int fromPosition, int toPosition) {
            onChanged();
        }
    }

    private final ArrayList<DataObserver> mObservers = new ArrayList<>();
    private PresenterSelector mPresenterSelector;
    private boolean mHasStableIds;

    public ObjectAdapter() {
    }

    public ObjectAdapter(PresenterSelector presenterSelector) {
        setPresenterSelector(presenterSelector);
    }

    public ObjectAdapter(Presenter presenter) {
        setPresenterSelector(new SinglePresenterSelector(presenter));
    }

    public final void setPresenterSelector(PresenterSelector presenterSelector) {
        if (presenterSelector == null) {
            throw new IllegalArgumentException("Presenter selector must not be null");
        }
        boolean update = mPresenterSelector != null;
        mPresenterSelector = presenterSelector;
        if (update) {
            notifyChanged();
        }
    }

    public final PresenterSelector getPresenterSelector() {
        return mPresenterSelector;
    }

    public final Presenter getPresenter(Object item) {
        if (mPresenterSelector == null) {
            throw new IllegalStateException("Presenter selector must not be null");
        }
        return mPresenterSelector.getPresenter(item);
    }

    public final void registerObserver(DataObserver observer) {
        mObservers.add(observer);
    }

    public final void unregisterObserver(DataObserver observer) {
        mObservers.remove(observer);
    }

    public final void unregisterAllObservers() {
        mObservers.clear();
    }

    public void notifyChanged() {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
        }
    }

    protected final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }
    }

    protected final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemMoved(fromPosition, toPosition);
        }
    }

    public final void setHasStableIds(boolean hasStableIds) {
        mHasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
        return mHasStableIds;
    }

    public abstract int size();

    public abstract Object get(int position);

    public long getId(int position) {
        return NO_ID;
    }
}
