/*
 * Combines a list-row presenter with the Viewer interface: view and loading calls go to a
 * SimpleBaseView made in either constructor, while the row lifecycle captures the row's view model
 * and item adapter and hands both to the subclass's bindRow. Subclasses supply bindRow, the item
 * converter given to each MainRowViewHolder this presenter creates, and getRowItems. On unbind, an
 * ArrayObjectAdapter behind the row's bridge adapter is emptied before the superclass unbinds.
 * destroyView ends the delegate's lifecycle.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.HorizontalTypeContentGridView;
import com.dalsaria.leanback.component.widget.ItemBridgeAdapter;
import com.dalsaria.leanback.component.widget.ListRowPresenter;
import com.dalsaria.leanback.component.widget.ListRowView;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leradlauncher.rom.pro.ui.base.SimpleBaseView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row.MainRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.xfunc.func.Converter;

import java.util.List;

/**
 * List-row presenter that also acts as a Viewer by forwarding every view call to a
 * SimpleBaseView built from the given context.
 */
public abstract class BaseListRowPresenter2<T extends HomeFeedRow> extends ListRowPresenter implements Viewer {
    /**
     * Set by both constructors. Some forwarding methods guard it with a null check and then return
     * null or do nothing; others call it directly.
     */
    private SimpleBaseView viewDelegate;
    /**
     * Set in onCreateRowAdapterPresenterSelector, so it is null until the first row adapter is
     * created. Each later call overwrites it, so it always refers to the most recent row.
     */
    protected ArrayObjectAdapter rowAdapter;
    /**
     * Set together with rowAdapter in onCreateRowAdapterPresenterSelector, from the row item
     * passed to that hook.
     */
    public T rowViewModel;

    public BaseListRowPresenter2(Context context) {
        viewDelegate = new SimpleBaseView(context);
    }

    /**
     * Ends the delegate's viewer lifecycle through onViewerDestroy. No row callback here calls it,
     * so the owner of the presenter has to call it when the rows go away.
     */
    public void destroyView() {
        if (viewDelegate != null) {
            viewDelegate.onViewerDestroy();
        }
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener presenter) {
        // Returns null instead of throwing when there is no delegate; otherwise it returns
        // whatever the delegate's bind returns.
        return viewDelegate == null ? null : viewDelegate.bind(presenter);
    }

    @Override
    public void showLoadingWithImage(boolean whole, int drawableRes) {
        viewDelegate.showLoadingWithImage(whole, drawableRes);
    }

    @Override
    public void cancelLoadingDialog() {
        if (viewDelegate != null) {
            viewDelegate.cancelLoadingDialog();
        }
    }

    @Override
    public Context context() {
        return viewDelegate == null ? null : viewDelegate.context();
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        Log.d("BaseListRowPresenter", "vmList.size():clearBInd" + this);
    }

    @Override
    public void onCreateGridView(HorizontalGridView gridView) {
        super.onCreateGridView(gridView);
        // Keeps the grid view created by the superclass in a private field.
        this.gridView = gridView;
    }

    private HorizontalGridView gridView;

    @Override
    protected void onCreateRowAdapterPresenterSelector(ObjectAdapter rowAdapter, Object item) {
        // Order matters: the superclass hook runs first, then both fields are set, then bindRow
        // runs, so subclasses can rely on rowAdapter and rowViewModel inside bindRow. The (T) cast
        // is unchecked because of erasure. The ArrayObjectAdapter cast throws ClassCastException
        // if the row adapter is any other ObjectAdapter.
        super.onCreateRowAdapterPresenterSelector(rowAdapter, item);
        this.rowViewModel = (T) item;
        this.rowAdapter = (ArrayObjectAdapter) rowAdapter;
        bindRow(rowAdapter, rowViewModel);
    }

    /**
     * Receives the same adapter and view model that were just stored in rowAdapter and
     * rowViewModel.
     */
    public abstract void bindRow(ObjectAdapter rowAdapter, T item);

    @Override
    public ListRowPresenter.ViewHolder onCreateViewHolder(ListRowView parent, HorizontalTypeContentGridView contentGridView, ListRowPresenter presenter) {
        // getItemConverter is called once per created holder, and its result is handed to that
        // MainRowViewHolder.
        return new MainRowViewHolder(parent, contentGridView, presenter, getItemConverter());
    }

    /**
     * Converts each HomeFeedItem of the row into the MainRowItemVM that the row holders use.
     */
    public abstract Converter<HomeFeedItem, MainRowItemVM> getItemConverter();

    public abstract List<MainRowItemVM> getRowItems();

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        // Items are cleared only when the holder is a ListRowPresenter.ViewHolder whose bridge
        // adapter wraps an ArrayObjectAdapter. Every branch ends in super.onUnbindRowViewHolder,
        // so the superclass unbind always runs, after the clear when there is one.
        if (holder != null && holder instanceof ListRowPresenter.ViewHolder) {
            ItemBridgeAdapter bridgeAdapter = ((ListRowPresenter.ViewHolder) holder).getBridgeAdapter();
            if (bridgeAdapter != null && bridgeAdapter.getAdapter() != null) {
                ObjectAdapter adapter = bridgeAdapter.getAdapter();
                if (adapter instanceof ArrayObjectAdapter) {
                    ((ArrayObjectAdapter) adapter).clear();
                    Log.d("BaseListRowPresenter", "vmList.size():clearUnBInd" + this);
                    super.onUnbindRowViewHolder(holder);
                } else {
                    super.onUnbindRowViewHolder(holder);
                }
            } else {
                super.onUnbindRowViewHolder(holder);
            }
        } else {
            super.onUnbindRowViewHolder(holder);
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        if (viewDelegate != null) {
            viewDelegate.showLoadingDialog(message);
        }
    }

    @Override
    public void showToast(String text) {
        if (viewDelegate != null) {
            viewDelegate.showToast(text);
        }
    }

    @Override
    public void dismissLoading() {
        viewDelegate.dismissLoading();
    }

    @Override
    public boolean isUsingDefaultListSelectEffect() {
        // Returning false opts this row out of the default list select effect.
        return false;
    }

    public BaseListRowPresenter2(int focusZoomFactor, Context context) {
        // focusZoomFactor goes to ListRowPresenter; the delegate is built just as in the
        // context-only constructor.
        super(focusZoomFactor);
        viewDelegate = new SimpleBaseView(context);
    }

    @Override
    public Viewer bind(OnViewerDestroyListener presenter) {
        return viewDelegate == null ? null : viewDelegate.bind(presenter);
    }

    @Override
    public void showLoadingDialog(int resid) {
        if (viewDelegate != null) {
            viewDelegate.showLoadingDialog(resid);
        }
    }

    @Override
    public void showToast(int resid) {
        if (viewDelegate != null) {
            viewDelegate.showToast(resid);
        }
    }

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        viewDelegate.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        viewDelegate.showLoadingWithMargins(whole, left, top);
    }

    @Override
    public void showLoadingWithTop(boolean whole, int top) {
        viewDelegate.showLoadingWithTop(whole, top);
    }

    @Override
    public void showLoading(boolean whole) {
        viewDelegate.showLoading(whole);
    }

    @Override
    public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout container) {
        viewDelegate.showLoadingInLayout(whole, left, top, container);
    }

    @Override
    public void hideLoadingInLayout() {
        viewDelegate.hideLoadingInLayout();
    }

}
