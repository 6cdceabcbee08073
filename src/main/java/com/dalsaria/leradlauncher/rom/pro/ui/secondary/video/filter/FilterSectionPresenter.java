/*
 * Drives the video filter panel. It builds a VideoContentView, turns filter events from the bus
 * into filter maps for a FilterListener, and asks for the next page when the selection nears the
 * end of the list. The constructor creates the view before binding the selection listener and
 * subscribing, because both read filterView. currentPage and totalPages, set through updatePages,
 * gate paging. onDestroy unregisters the bus subscription made in the constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.VideoContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterSectionPresenter {

    private static final String TAG = "FilterSectionPresenter";
    private Context context;
    private FocusGate controller;
    VideoContentView filterView;
    /**
     * Package-visible so FilterChangeSubscriber can read it; it may be null, and then filter
     * changes and page requests are dropped.
     */
    FilterListener listener;
    private EventBus2<FilterChangeEvent> filterChangeEvents;
    /**
     * Last page number given to updatePages: 0 before any call or when that call passed null.
     */
    private int currentPage;
    private int totalPages;

    /**
     * 使用指定依赖构造筛选面板呈现器。
     *
     * @param context      布局所在的上下文环境
     * @param controller   焦点控制器，用于处理边缘键事件
     */
    public FilterSectionPresenter(Context context, FocusGate controller) {
        this.context = context;
        this.controller = controller;
        createFilterView();
        bindSelectionListener();
        subscribeFilterChanges();
    }

    /**
     * 监听列表选中事件，当接近列表底部时请求下一页数据。
     */
    private void bindSelectionListener() {
        if (this.filterView == null) {
            return;
        }
        this.filterView.recyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {

            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
                //判断是否快到最后一条了
                int count = FilterSectionPresenter.this.filterView.getItemCount();
                // Paging stops once the last page is reached; before the first updatePages both
                // values are 0, so nothing is requested.
                if (currentPage >= totalPages) {
                    return;
                }
                // Fires only on the second-to-last item: with 20 items, selecting position 18
                // requests page currentPage + 1, while positions 17 and 19 do not.
                if (count - position == 2) {
                    if (listener != null) {
                        // currentPage does not advance here; it changes only when updatePages
                        // receives the new page, so selecting this item again repeats the request.
                        int targetPage = currentPage + 1;
                        listener.onPageChanged(targetPage, filterView.getFilterParams());
                    }
                }
                super.onChildViewHolderSelected(parent, child, position, subPosition);
            }
        });
    }

    /**
     * 构建包含过滤面板的视图实例。
     */
    private void createFilterView() {
        filterView = new VideoContentView(context, controller);

    }

    /**
     * 订阅筛选变化事件总线，并在主线程回调处理。
     */
    private void subscribeFilterChanges() {
        filterChangeEvents = EventBus.getInstance()
                .register(FilterChangeEvent.class);
        // Each event is replaced by the current filter parameters read from filterView, and the
        // resulting map reaches FilterChangeSubscriber on the main scheduler, so listener
        // callbacks run there.
        filterChangeEvents
                .subscribeOn(RxSchedulers.ioScheduler())
                .map(filterChangeEvent -> filterView.fetchFilterParams())
                .observeOn(RxSchedulers.mainScheduler())
                .subscribe(new FilterChangeSubscriber(this, filterChangeEvents));
    }

    /**
     * 取消筛选事件总线的订阅。
     */
    private void unsubscribeFilterChanges() {
        // Skips when subscribeFilterChanges never assigned the subscription.
        if (filterChangeEvents != null) {
            EventBus.getInstance().unregister(FilterChangeEvent.class, filterChangeEvents);
        }
    }

    /**
     * 重置筛选面板的状态。
     */
    public void recycle() {
        // Resets only the view; the page counters and the listener are kept.
        if (filterView != null) {
            filterView.resetState();
        }
    }

    /**
     * 返回筛选面板视图，供父容器插入。
     *
     * @return 过滤面板的根视图实例
     */
    public View getView() {
        return filterView;
    }

    /**
     * 解除筛选事件的订阅。
     */
    public void onDestroy() {
        unsubscribeFilterChanges();
    }

    /**
     * 设置筛选面板的交互回调。
     *
     * @param listener 筛选回调接口，可为 {@code null}
     */
    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * 更新标题区域的文本。
     *
     * @param title 希望显示的标题文字
     */
    public void setTitle(String title) {
        filterView.setTitle(title);
    }

    /**
     * 更新当前页数据并同步总页信息。
     *
     * @param currentPage 当前页码
     * @param totalPage 资源总页数
     * @param content 待展示的视频数据列表
     */
    public void updatePages(Integer currentPage, Integer totalPage, List<VideoRecommendFeedVM> content, boolean hasMore) {
        // 非首页且页码未变化时不重复刷新
        if (currentPage != null && currentPage != 1 && FilterSectionPresenter.this.currentPage == currentPage) {
            // For example, page 3 arriving twice stops here the second time. Page 1 and null
            // always pass, so a fresh first page after a filter change is never skipped.
            return;
        }
        // A null page is stored as 0, which together with a 0 total blocks paging.
        FilterSectionPresenter.this.currentPage = currentPage == null ? 0 : currentPage;
        this.totalPages = totalPage == null ? 0 : totalPage;
        // The flag is true only for pages above 1: page 2 gives true, while page 1 or 0 gives
        // false.
        filterView.updateFeed(FilterSectionPresenter.this.currentPage > 1, content, hasMore);
    }

    /**
     * 清空已展示的内容列表。
     */
    public void refreshContent() {
        filterView.clearItems();
    }

    /**
     * 根据最新筛选数据刷新筛选面板。
     *
     * @param index 索引
     * @param filters 当前可用的筛选项列表
     * @param typePosition 位置
     */
    public void updateFilters(Integer index, List<VideoFilterVM> filters, int typePosition) {
        filterView.onFilterChanged(index, filters, typePosition);
    }

    /**
     * Filter 渲染模块事件监听接口
     */
    public interface FilterListener {
        /**
         * 筛选条件变更后的回调。
         *
         * @param filters 最新筛选条件的映射
         */
        void onFiltersChanged(LinkedHashMap<String, String> filters);

        /**
         * 列表滚动接近底部时触发分页请求。
         *
         * @param index 新加载的页码
         * @param filters 当前应用的筛选参数
         */
        void onPageChanged(int index, Map<String, String> filters);
    }
}
