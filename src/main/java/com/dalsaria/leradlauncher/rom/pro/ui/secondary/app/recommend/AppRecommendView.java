/*
 * Builds a recommendation screen as one vertical list: a header row (title, collapsible filter
 * panel, filter result text) followed by feed rows. The view type of each row comes from
 * AppRecommendVM::getViewType and picks one of the registered factories. Paging is driven by list
 * selection: when selection nears the end and more pages remain, the page listener is asked for
 * the next page, and bindRecommend appends it. The filter panel opens to a height based on the
 * filter count. Pressing down from its last row collapses it, and RecommendAnimListener then moves
 * focus into the content; pressing up near the top reopens it. filterExpanded and headerFocused
 * are shared with RecommendAnimListener, which reads and resets them when an animation ends.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.transition.HeightTransitionImpl;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filterview.VideoFilterView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.AppRecommendRowController;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.empty.AppRecommendEmptyFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.banner.AppBannerRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.fourtitle.FourTitleAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.one.OneBannerAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.six.SixRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommendrow.three.ThreeRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.feed.row.three.ThreeBannerAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.title.AppTitleDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.topic.AppTopicDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.banner.row.BannerRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeAdapter;

import java.util.List;
import java.util.Map;

/**
 * 推荐模块
 */
public class AppRecommendView extends XRelativeLayout implements BaseGridView.OnUnhandledKeyListener {
    public interface OnLoadMoreListener {
        void loadMore(int page, Map<String, String> param);
    }

    //筛选条件栏布局
    private XRelativeLayout headerContainer;
    //筛选条件列表
    VideoFilterView filterList;
    //筛选条件结果显示
    XTextView resultText;
    //推荐内容列表
    BaseSecondaryVerticalRecyclerView contentList;

    private XTextView titleText;
    private HeightTransitionImpl expandView;
    private AppRecommendRowController adapter;
    /**
     * Set true just before the filter panel shrinks to zero height; RecommendAnimListener clears
     * it at the end of that animation and moves focus into the content.
     */
    boolean filterExpanded = false;
    boolean headerFocused = false;
    /**
     * Expanded panel height: 80 scaled units per filter row. For example, 3 filters give
     * ResourceUtil.scaleY(240).
     */
    private int filterHeight;
    private OnLoadMoreListener pageListener;
    /**
     * Filter selection captured when the panel collapses and passed to loadMore; it is reset to
     * null when no filters are bound.
     */
    private Map<String, String> filterParams;
    /**
     * Both pages start at 1, so no load-more can fire before the first bindRecommend reports a
     * larger total.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * Sentinel category, so the first onFilterChanged for page 1 with any other category always
     * rebinds the filters.
     */
    private int lastCategory = -9999;
    private FocusGate pageNavigator;

    /**
     * Only this constructor sets pageNavigator; the XML constructors leave it null when it is
     * handed to the row factories and the filter view.
     */
    public AppRecommendView(Context context, FocusGate pageNavigator) {
        super(context);
        this.pageNavigator = pageNavigator;
        init();
    }

    public AppRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflated without a parent so it can be added to the adapter as a header row.
     */
    private View createHeaderView() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.view_app_secondary_recommend_header, null);
    }

    private void init() {
        inflate(getContext(), R.layout.view_sencondary_content, this);
        View headerView = createHeaderView();
        titleText = headerView.findViewById(R.id.view_app_secondary_recommend_header_title_tv);
        titleText.setTypeface(Fonts.droidSansFallback.get());
        headerContainer = headerView.findViewById(R.id.view_app_secondary_recommend_header_container_rl);
        resultText = headerView.findViewById(R.id.view_app_secondary_recommend_header_filter_result_tv);

        contentList = findViewById(R.id.view_secondary_content_rv);
        contentList.setItemAlignmentOffset(ResourceUtil.scaleY(70));
        contentList.setOnUnhandledKeyListener(this);

        // Each feed type code maps to one factory. Each factory receives the same controller, and
        // the type mapper decides which factory renders a row.
        adapter = new AppRecommendRowController();
        adapter.setTypeMapper(AppRecommendVM::getViewType);
        adapter.registerFactory(AppFeedItemType.TITLE.getCode(), new AppTitleDelegate(getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.BANNER_ONE.getCode(), new OneBannerAdapterFactory(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.BANNER_TWO.getCode(), new BannerRowAdapter(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.BANNER_THREE.getCode(), new ThreeBannerAdapterFactory(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.BANNER_FOUR.getCode(), new AppBannerRowFactory(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.BANNER_FOUR_TITLE.getCode(), new FourTitleAdapterFactory(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.RECOMMEND_TOPIC.getCode(), new AppTopicDelegate(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.RECOMMEND_THREE.getCode(), new ThreeRowAdapter(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.RECOMMEND_SIX.getCode(), new SixRowAdapter(pageNavigator, getContext(), adapter));
        adapter.registerFactory(AppFeedItemType.RECOMMEND_EMPTY.getCode(), new AppRecommendEmptyFactory(getContext(), adapter));
        adapter.addAttachListener(contentList);
        // The header is added to the wrapped adapter, so it sits at list position 0 ahead of the
        // feed rows; onUnhandledKey and RecommendAnimListener rely on this.
        SeizeAdapter realAdapter = LazyLoadAdapter.create(adapter);
        realAdapter.addHeader(headerView);
        contentList.setAdapter(realAdapter);
        contentList.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Fires only when focus is inside this view, a listener is set, more pages remain,
                // and the selected position is exactly two below the source count. For example,
                // with 10 feed items it fires on position 8.
                if (findFocus() != null && pageListener != null && (adapter.getSourceItemCount() - position == 2) && currentPage < totalPages) {
                    pageListener.loadMore(currentPage + 1, filterParams);
                }
                super.onChildViewHolderSelected(parent, child, position, subposition);
            }
        });

    }

    /**
     * An empty list hides the header container and drops the saved params. Otherwise it clears the
     * result text, resets both flags, and opens the panel to the new height.
     */
    public void bindFilters(List<AppFilterVM> filters) {
        if (CollectionHelper.isEmpty(filters)) {
            headerContainer.setVisibility(GONE);
            filterParams = null;
            return;
        }
        headerContainer.setVisibility(VISIBLE);
        resultText.setText("");
        filterExpanded = false;
        headerFocused = false;
        // The filter view and its height transition are created once and reused on later binds.
        if (filterList == null) {
            filterList = new VideoFilterView(getContext(), pageNavigator);
            expandView = new HeightTransitionImpl(filterList);
            filterList.setOnUnhandledKeyListener(new BaseGridView.OnUnhandledKeyListener() {
                @Override
                public boolean onUnhandledKey(KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        int position = filterList.currentPosition();
                        int selectedItem = filterList.getSelectedPosition();
                        // Reacts only when the selected filter row is the one just before
                        // currentPosition(). For example, with currentPosition 3 it needs
                        // selection 2. Every other down press is left to default handling.
                        if (selectedItem >= 0 && position > 0 && selectedItem == position - 1) {
                            // With no content, or with only the empty placeholder row, the panel
                            // stays open and the key is not consumed, since there is nothing to
                            // move focus to.
                            if (CollectionHelper.isEmpty(adapter.getItems())) {
                                return false;
                            }
                            //当前是否为空
                            if (adapter.getItems().get(0).getModel().getType(0) == AppFeedItemType.RECOMMEND_EMPTY.getCode()) {
                                return false;
                            }
                            // The flag is set before the collapse starts, so the listener, which
                            // reads it when the animation ends, treats this as a collapse and
                            // moves focus into the content.
                            expandView.setDuration(300);
                            filterExpanded = true;
                            expandView.startHeightTransition(false, 0);
                            expandView.setListener(new RecommendAnimListener(AppRecommendView.this));
                            // The selection is saved at collapse time and later passed to loadMore
                            // for following pages.
                            filterParams = filterList.getSelectedFilters();
                            return true;
                        }
                    }
                    return false;
                }
            });
            headerContainer.addView(filterList, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (filters != null) {
            filterHeight = ResourceUtil.scaleY(filters.size() * 80);  //根据size来确定该值
        }
        // Runs on every non-empty bind, so each bind reopens the panel to the height computed from
        // the current filter count.
        expandView.startHeightTransition(false, filterHeight);
        filterList.setFilters(filters);


    }

    /**
     * Returns the live selection from the filter view, not the params saved at collapse; null
     * until filters have been bound once.
     */
    public Map<String, String> getFilterParams() {
        if (filterList == null) {
            return null;
        }
        return filterList.getSelectedFilters();
    }

    /**
     * Empties the list in place and notifies only when there was something to remove.
     */
    public void clearRecommend() {
        if (!CollectionHelper.isEmpty(adapter.getItems())) {
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            // Up reopens the panel from the first feed row (position 1), or from position 2 when
            // position 1 is a title row. expandView must exist, meaning filters were bound at
            // least once.
            if ((contentList.getSelectedPosition() == 1 && expandView != null) || (contentList.getSelectedPosition() == 2 && expandView != null
                    && (contentList.getLayoutManager().findViewByPosition(1) instanceof TitleItemView))) {
                resultText.setText("");
                expandView.setDuration(300);
                expandView.startHeightTransition(false, filterHeight);
                // Tells RecommendAnimListener that this animation is a reopen, so it does not move
                // focus into the content.
                headerFocused = true;
                // Position 0 is the header row; focusing it sends focus back to the filter area.
                View tabsView = contentList.getLayoutManager().findViewByPosition(0);
                if (tabsView != null) {
                    tabsView.requestFocus();
                }
                return true;
            }
        }
        return false;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setPageListener(OnLoadMoreListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * A null item list is ignored. Page 1 (or lower) replaces the items and resets selection to
     * the top; later pages append after the existing items.
     */
    public void bindRecommend(AppRecommendRootVM data) {
        AppRecommendRoot root = data.getModel();
        List<AppRecommendVM> datas = data.getAppRecommendVMS();

        if (datas == null) {
            return;
        }
        currentPage = root.getNowPage(1);
        totalPages = root.getTotalPage(1);
        if (currentPage > 1) {
            int startPosition = adapter.getItems().size();
            adapter.addItems(datas);
            adapter.notifyItemRangeInserted(startPosition, datas.size());
        } else {
            contentList.setSelectedPosition(0);
            adapter.setItems(datas);
        }
        // A full refresh also follows the ranged insert, so every bound row is redrawn after each
        // page.
        adapter.notifyDataSetChanged();
    }

    /**
     * Filters are rebound only for page 1: always when the category changes, and for the same
     * category only when nothing in this view has focus, so an open filter panel being used is not
     * reset.
     */
    public void onFilterChanged(int currentCategory, List<AppFilterVM> filter, int page) {
        if (lastCategory != currentCategory && page == 1) {
            lastCategory = currentCategory;
            bindFilters(filter);
        } else if (lastCategory == currentCategory && page == 1 && findFocus() == null) {
            bindFilters(filter);
        }
    }
}
