/*
 * Shows search results as a vertical list that mixes title, video, people, app and empty-state
 * rows, with an optional horizontal filter bar added as a header. initView registers one factory
 * per SearchFeedItemType code on feedAdapter and wraps it in a LazyLoadAdapter. It also watches
 * the selected row and asks the FeedPager for the next page when the second-to-last row is
 * selected. showFeed replaces or appends rows by page number and re-enables paging. showFilters
 * builds the filter bar once, then reloads page 1 for a newly chosen filter after a 500 ms
 * debounce. searchId, page and canLoadMore are shared by these paths, and every load goes through
 * the pager given to setPager.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFeedList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.SearchFilterItemList;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.appsrow.AppRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.emptybg.EmptyBgFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.filteritem.FilterItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.peoplesrow.PeopleRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.title.SearchTitleFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.result.content.adapter.video.VideoRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFilterItemVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.diff.Function2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultView extends XVerticalRecyclerView {

    /**
     * Current filter id. It is sent with each page request and replaced when a debounced filter
     * change fires, but the factories keep the value they received in initView.
     */
    private String     searchId;

    private SearchFeedList   feedAdapter;
    private LazyLoadAdapter rootAdapter;
    private EdgeKeyHandler filterListener;

    private SearchFilterItemList            filterAdapter;
    private XBlurHorizontalRecyclerView filterList;
    private FeedPager                    pager;
    private static final int    ITEM_SPACING   = 40;
    /**
     * Last page passed to showFeed. The next-page request asks for page + 1.
     */
    private int                 page;
    /**
     * Cleared when a next-page request is sent and set again in showFeed, so only one next-page
     * request is sent between two result deliveries.
     */
    private boolean             canLoadMore    = true;


    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    private ResultListener resultListener;
    private int selectedIndex = -1;

    /**
     * The listeners must be passed here because initView hands them to the factories as it creates
     * them. Calling setResultListener later changes only this view's field.
     */
    public SearchResultView(Context context, EdgeKeyHandler filterListener,String searchId,@Nullable ResultListener resultListener) {
        super(context);
        this.filterListener=filterListener;
        this.searchId=searchId;
        this.resultListener=resultListener;
        initView();

    }

    /**
     * Timer for the latest filter change. It is disposed on each new change and on detach, so an
     * abandoned timer does not fire.
     */
    private Disposable pendingTask;

    protected void initView() {
        setVerticalSpacing(ITEM_SPACING);
        setBottomSpace(40);
        setGonPaddingRight(ITEM_SPACING);
        setTopSpace(50);

        feedAdapter = new SearchFeedList();
        // Each item's view type must equal one of the codes registered below, or it has no
        // factory.
        feedAdapter.setTypeMapper((Function2<SearchFeedVM, Integer>) SearchFeedVM::getViewType);

        feedAdapter.registerFactory(
                SearchFeedItemType.TITLE.getCode(),
                new SearchTitleFactory(getContext(), feedAdapter));

        feedAdapter.registerFactory(
                SearchFeedItemType.SEARCH_VIDEO.getCode(),
                new VideoRowFactory(getContext(), feedAdapter,filterListener,searchId,resultListener));

        feedAdapter.registerFactory(
                SearchFeedItemType.SEARCH_PEOPLE.getCode(),
                new PeopleRowAdapter(getContext(), feedAdapter,resultListener));

        feedAdapter.registerFactory(
                SearchFeedItemType.SEARCH_APP.getCode(),
                new AppRowAdapter(getContext(), feedAdapter,filterListener,searchId,resultListener));

        // Recommended videos reuse the same row factory as searched videos, and recommended apps
        // below reuse the app row factory.
        feedAdapter.registerFactory(
                SearchFeedItemType.RECOMMEND_VIDEO.getCode(),
                new VideoRowFactory(getContext(), feedAdapter,filterListener,searchId,resultListener));

        feedAdapter.registerFactory(
                SearchFeedItemType.RECOMMEND_APP.getCode(),
                new AppRowAdapter(getContext(), feedAdapter,filterListener,searchId,resultListener));

        feedAdapter.registerFactory(
                SearchFeedItemType.SEARCH_NONE.getCode(),
                new EmptyBgFactory(getContext(), feedAdapter));

        // The LazyLoadAdapter wrapper is what later takes the filter bar through addHeader.
        rootAdapter = LazyLoadAdapter.create(feedAdapter);
        setAdapter(rootAdapter);

        feedAdapter.addAttachListener(this);

        setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                SearchFeedVM vm= feedAdapter.getItem(position);
                // Requests the next page only when more pages exist and the second-to-last row is
                // selected. For example, with page 1, a total of 3 pages and 10 feed items,
                // selecting position 8 calls refresh(searchId, 2) and blocks further requests
                // until showFeed delivers.
                if(vm!=null&&page<vm.getTotalPage()&&vm.getTotalPage()>1
                        &&(feedAdapter.getItemCount()-position==2)
                        &&canLoadMore){
                    pager.refresh(searchId,page+1);
                    canLoadMore=false;
                }
            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelPendingTask();
    }


    private void cancelPendingTask(){
        if(pendingTask !=null&&!pendingTask.isDisposed()){
            pendingTask.dispose();
        }
    }

    public void showFilters(List<SearchFilterItemVM> filters, int currentIndex) {
        // The bar and its adapter are built only on the first call. Later calls only replace the
        // items.
        if (filterList == null) {
            filterList = (XBlurHorizontalRecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_head, this, false);
            filterList.setEdgeKeyHandler(filterListener);
            filterAdapter = new SearchFilterItemList();
            filterAdapter.addAttachListener(filterList);
            // Every filter gets the single type code -214340, which must equal the code registered
            // on the next line.
            filterAdapter.setTypeMapper((Function2<SearchFilterItemVM, Integer>) filterItemVM -> -214340);
            filterAdapter.registerFactory(-214340, new FilterItemFactory(getContext(), filterAdapter));
            RecyclerView.Adapter adapter = LazyLoadAdapter.create(filterAdapter);
            adapter.setHasStableIds(true);
            filterList.setAdapter(adapter);
            rootAdapter.addHeader(filterList);
            filterList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
                @Override
                public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                    int newSelIndex = filterList.getSelectedPosition();
                    // Skips selection changes made while the bar has no focus, such as the
                    // setSelectedPosition in this method, so they do not trigger a reload.
                    if (filterList.findFocus() == null) {
                        return;
                    }
                    if (newSelIndex == -1) {
                        //没有选中项，直接跳过
                        return;
                    }
                    String newSearchId = filterAdapter.getItems().get(newSelIndex).getModel().getId();
                    if (newSearchId.equals(searchId)) {
                        //说明未改变搜索条件
                        return;
                    }

                    // Each new selection restarts the 500 ms wait.
                    cancelPendingTask();
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(new SimpleObserver<Long>() {
                                @Override
                                public void onSubscribed(Disposable d) {
                                    pendingTask=d;
                                }

                                @Override
                                public void onNextValue(Long t) {
                                    // Reloads only if the selection has not moved since the timer
                                    // started. For example, moving from filter 1 to 2 to 3 within
                                    // 500 ms loads only filter 3.
                                    int curSelIndex = filterList.getSelectedPosition();
                                    if (position == curSelIndex) {
                                        // Starts the new filter at page 1. searchId changes even
                                        // when no pager is set.
                                        if(pager!=null)pager.loadMore(newSearchId,1);
                                        searchId=newSearchId;
                                    }
                                }
                            });

                }
            });
        }
        filterAdapter.setItems(filters);
        // Restores the given index only while the bar is unfocused, so a refresh does not move the
        // selection away from where the user is.
        if (!(filterList.findFocus() != null)) {
            filterList.setSelectedPosition(currentIndex);
        }
        filterAdapter.notifyDataSetChanged();
    }

    public boolean hasItems() {
        return feedAdapter.getItems().size() > 0;
    }

    public void clearFeed() {
        // Skips the notify call when the feed is already empty.
        if (feedAdapter.getItems().size() > 0) {
            feedAdapter.getItems().clear();
            feedAdapter.notifyDataSetChanged();
        }
    }

    public void clearFilter() {
        if (filterAdapter != null && filterAdapter.getItems().size() > 0) {
            filterAdapter.getItems().clear();
            filterAdapter.notifyDataSetChanged();
        }
    }

    public void showFeed(List<SearchFeedVM> list, int page) {
        this.page=page;
        // Later pages are appended and only the inserted range is notified. For example, 10 rows
        // plus 5 from page 2 insert rows 10 to 14. Page 1 replaces all rows and scrolls back to
        // the top.
        if(page>1){
            int start=feedAdapter.getItems().size();
            feedAdapter.addItems(list);
            feedAdapter.notifyItemRangeInserted(start,list.size());
        }else{
            feedAdapter.setItems(list);
            scrollToPosition(0);
            feedAdapter.notifyDataSetChanged();
        }
        // Allows the selection listener to request the next page again.
        canLoadMore=true;
    }

    public interface FeedPager{
        /**
         * Called with page 1 when the filter changes.
         */
        void loadMore(String searchId,int page);
        /**
         * Called with page + 1 for the current filter when the selection nears the end of the
         * list.
         */
        void refresh(String searchId,int page);
    }

    public SearchResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setPager(FeedPager pager) {
        this.pager = pager;
    }

    public int findMediaIndex(){
        // Returns the index of the first row whose model type is a searched or recommended video,
        // app or people row, skipping titles and the empty state. Returns -1 when the feed is
        // empty or no such row exists.
        if(CollectionHelper.isEmpty(feedAdapter.getItems())){
            return -1;
        }

        for(SearchFeedVM vm:feedAdapter.getItems()){
            int type=vm.getModel().getType(-1);
            if(type==SearchFeedItemType.SEARCH_APP.getCode()
                    ||type==SearchFeedItemType.SEARCH_VIDEO.getCode()
                    ||type==SearchFeedItemType.RECOMMEND_APP.getCode()
                    ||type==SearchFeedItemType.RECOMMEND_VIDEO.getCode()
                    ||type==SearchFeedItemType.SEARCH_PEOPLE.getCode()){
                return feedAdapter.getItems().indexOf(vm);
            }
        }
        return -1;
    }

    /**
     * 搜索结果组件监听
     */
    public interface ResultListener{
        /**
         * VideoFeedAdapter calls this with 1 and the clicked video's id.
         */
        void onItemChosen(Integer type, Integer id);

        String getSearchKeyword();
    }
}
