/*
 * Row holder for a horizontally scrolling feed row that loads items page by page through an
 * injected presenter and acts as that presenter's view. onBindView stores the row model and its
 * adapter. showPage converts each received page into item view models and appends them to both the
 * row model's list and the adapter, or replaces them on page 1. A selection listener requests the
 * next page as focus nears the end, and an event-bus subscriber reloads the row when an update
 * event arrives. Dialog, toast and loading calls are forwarded to an internal SimpleBaseView, and
 * release must be called to unregister from the bus.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.row;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.dalsaria.mvparchitecture.lifecycle.OnViewerDestroyListener;
import com.dalsaria.mvparchitecture.lifecycle.OnViewerLifecycleListener;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ListRowPresenter;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.component.ActivityComponent;
import com.dalsaria.leradlauncher.rom.component.AppComponentImpl;
import com.dalsaria.leradlauncher.rom.pro.ui.base.SimpleBaseView;
import com.dalsaria.leradlauncher.rom.common.inject.module.ContextHolder;
import com.dalsaria.leradlauncher.rom.ui.main.event.MainUpdateListEvent;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedContract;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.FeedPresenterImpl;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rowpage.MainRowPageVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.HomeFeedRow;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.vm.MainRowItemVM;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainRowViewHolder extends ListRowPresenter.ViewHolder
        implements Viewer, FeedContract.FeedView {


    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    /**
     * Filled by buildComponent().inject in the constructor, through MainRowViewHolderInjector.
     */
    @Inject
    FeedPresenterImpl dataLoader;

    private final Converter<HomeFeedItem, MainRowItemVM> itemConverter;


    private final HorizontalGridView gridView;

    /**
     * Set on bind, and until then the selection listener returns early. Its selected index holds
     * the last shown page number and its focused index holds the total page count.
     */
    HomeFeedRow rowVM;
    ArrayObjectAdapter adapter;

    private SimpleBaseView viewer;

    private final EventBus2<MainUpdateListEvent> eventBus;

    public MainRowViewHolder(View view, HorizontalGridView horizontalGridView, ListRowPresenter paramListRowPresenter,
                             Converter<HomeFeedItem, MainRowItemVM> itemConverter) {
        super(view, horizontalGridView, paramListRowPresenter);
        // Injection runs first, so dataLoader is set before any listener registered below can use
        // it.
        buildComponent().inject(MainRowViewHolder.this);
        this.itemConverter = itemConverter;
        this.gridView = horizontalGridView;
        viewer = new SimpleBaseView(view.getContext());

        // The subscriber keeps a reference to this holder until release unregisters it from the
        // bus.
        eventBus = EventBus.getInstance().register(MainUpdateListEvent.class);
        eventBus.subscribeOn(RxSchedulers.subscribeOnScheduler())
                .observeOn(RxSchedulers.observeOnScheduler())
                .subscribe(new UpdateListSubscriber(this,eventBus));


        horizontalGridView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position,
                                                  int subposition) {
                //焦点移到倒数第四项且还有下一页时加载下一页
                if (dataLoader == null || rowVM == null) {
                    return;
                }
                List<MainRowItemVM> convertedItems = rowVM.getConvertedItems();
                if (convertedItems == null) {
                    return;
                }
                // Example: with 20 converted items, focus landing on position 16 while page 2 of 5
                // is shown requests page 3; on the last page the index check stops further
                // requests.
                if (position == convertedItems.size() - 4 && rowVM.getSelectedIndex() < rowVM.getFocusedIndex()) {
                    int rid = rowVM.getFeed().getId();
                    int pageNo = rowVM.getSelectedIndex() + 1;
                    dataLoader.loadPage(rid, pageNo, null, 2);
                }
            }
        });
    }

    @Override
    public void cancelLoadingDialog() {
        if (viewer != null) {
            viewer.cancelLoadingDialog();
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        if (viewer != null) {
            viewer.showLoadingDialog(message);
        }
    }

    @Override
    public void showLoadingDialog(int resId) {
        if (viewer != null) {
            viewer.showLoadingDialog(resId);
        }
    }

    @Override
    public void showToast(String message) {
        if (viewer != null) {
            viewer.showToast(message);
        }
    }

    @Override
    public void showToast(int resId) {
        if (viewer != null) {
            viewer.showToast(resId);
        }
    }

    /**
     * Has no effect; status reports are ignored.
     */
    public void onStatus(@NonNull String s, int i) {

    }


    @Override
    public void showPage(MainRowPageVM mainRowPageVM) {
        RecyclerView.Adapter rowAdapter = gridView.getAdapter();
        if (rowAdapter == null) {
            return;
        }
        List<HomeFeedItem> items = mainRowPageVM.getItems();

        // Stored here so the selection listener knows the next page number and when to stop.
        rowVM.setSelectedIndex(mainRowPageVM.getCurPage());
        rowVM.setFocusedIndex(mainRowPageVM.getTotalPage());
        List<Object> objectList = adapter.getItems();
        // Page 1 replaces the row: the converted list and the adapter are emptied first, so a
        // reload does not append to the old items.
        if (mainRowPageVM.getCurPage() == 1) {
            rowVM.clearConvertedItems();
            objectList.clear();
            rowAdapter.notifyDataSetChanged();
        }

        if (items != null) {
            List<MainRowItemVM> itemVMS = new ArrayList<>();
            for (HomeFeedItem itemModel : items) {
                MainRowItemVM itemVM = itemConverter.convert(itemModel);
                itemVMS.add(itemVM);
            }

            // Only items whose sType equals TYPE_TWO get the row's feed id as their rid; other
            // items are left unchanged.
            for (MainRowItemVM convertedItem : itemVMS) {
                HomeFeedItem itemModel = (HomeFeedItem) convertedItem.getModel();
                //赋值rid
                if (itemModel.getsType() != null && itemModel.getsType() == TYPE_TWO) {
                    convertedItem.setRid(rowVM.getFeed().getId());
                }
            }

            // Captured before appending so that later pages notify only the new range; e.g. 12
            // existing items plus 12 new ones gives an insertion of 12 items at position 12.
            int oldSize = objectList.size();
            rowVM.getConvertedItems().addAll(itemVMS);
            objectList.addAll(itemVMS);

            if (mainRowPageVM.getCurPage() == 1) {
                rowAdapter.notifyDataSetChanged();
                // After a first page, the selection returns to the first item.
                gridView.setSelectedPosition(0);
            } else {
                rowAdapter.notifyItemRangeInserted(oldSize, itemVMS.size());
                rowAdapter.notifyItemRangeChanged(oldSize, itemVMS.size());
            }
        }

    }

    @Override
    public void showLoadingWithTop(boolean whole, int top) {
        // Forwarded straight to viewer, which the constructor always creates.
        viewer.showLoadingWithTop(whole, top);
    }

    @Override
    public void dismissLoading() {
        viewer.dismissLoading();
    }


    /**
     * Builds the activity component from the application's launcher component, with a
     * ContextHolder wrapping this holder.
     */
    public ActivityComponent buildComponent() {
        return AppComponentImpl.newBuilder()
                .launcherComponent(RalrerixApplication.instance.launcherComponent)
                .contextHolder(new ContextHolder(this))
                .build();
    }


    /**
     * Returns null when viewer is null, as both bind methods also do.
     */
    @Override
    public Context context() {
        return viewer == null ? null : viewer.context();
    }

    @Override
    public Viewer bind(OnViewerDestroyListener presenter) {
        return viewer == null ? null : viewer.bind(presenter);
    }

    @Override
    public Viewer bind(OnViewerLifecycleListener presenter) {
        return viewer == null ? null : viewer.bind(presenter);
    }

    @Override
    public void hideLoadingInLayout() {
        viewer.hideLoadingInLayout();
    }

    @Override
    public void showLoadingImageAt(int left, int top, int drawableRes) {
        viewer.showLoadingImageAt(left, top, drawableRes);
    }

    @Override
    public void showLoadingWithMargins(boolean whole, int left, int top) {
        viewer.showLoadingWithMargins(whole, left, top);
    }

    @Override
    public void showLoadingWithImage(boolean whole, int drawableRes) {
        viewer.showLoadingWithImage(whole,drawableRes);
    }

    @Override
    public void showLoadingInLayout(boolean whole, int left, int top, FrameLayout frameLayout) {
        viewer.showLoadingInLayout(whole, left, top, frameLayout);
    }

    @Override
    public void showLoading(boolean whole) {
        viewer.showLoading(whole);
    }

    public void release() {
        if (viewer != null) {
            viewer.onViewerDestroy();
        }
        // Unregisters the subscriber created in the constructor, so further update events no
        // longer reach this holder.
        EventBus.getInstance().unregister(MainUpdateListEvent.class, eventBus);
    }


    @Override
    public void onBindView(ObjectAdapter objectAdapter, Object item) {
        super.onBindView(objectAdapter, item);
        // The item must be a HomeFeedRow and the adapter an ArrayObjectAdapter; showPage and the
        // subscriber both use these.
        rowVM = (HomeFeedRow) item;
        adapter = (ArrayObjectAdapter) objectAdapter;
    }

    @Override
    public void onUnBindView() {
        super.onUnBindView();
    }

    class UpdateListSubscriber extends EventBus2<MainUpdateListEvent>.EventSubscriber<MainUpdateListEvent>{

        final MainRowViewHolder rowHolder;

        UpdateListSubscriber(MainRowViewHolder holder, EventBus2<MainUpdateListEvent> bus) {
            bus.super();
            this.rowHolder = holder;
        }

        @Override
        public void onEvent(MainUpdateListEvent mainUpdateListEvent) {
            // Only the selected row reacts, so one event does not reload every row holder that
            // subscribed.
            if (!rowHolder.isSelected()) {
                return;
            }
            String update = mainUpdateListEvent.getKeyWord();

            // An empty keyword removes the item at the event's index from both the adapter and the
            // converted list, keeping them aligned, then reloads page 1 with a final argument of
            // 1; otherwise page 1 is reloaded with the keyword and a final argument of 2.
            if(TextFormatUtil.isEmpty(update)){
                int mPosition = mainUpdateListEvent.getIndex();
                rowHolder.adapter.removeItems(mPosition, 1);
                rowHolder.rowVM.getConvertedItems().remove(mPosition);
                rowHolder.dataLoader.loadPage(rowHolder.rowVM.getFeed().getId(), 1, update, 1);
            }else {
                rowHolder.dataLoader.loadPage(rowHolder.rowVM.getFeed().getId(), 1, update, 2);
            }

        }
    }
}
