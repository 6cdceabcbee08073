/*
 * Hosts a vertical feed list whose header holds a filter grid that grows and shrinks with height
 * animations driven by D-pad keys. The feed adapter gets one row factory per feed item type and is
 * wrapped in a LazyLoadAdapter before it reaches the list. onFilterChanged builds the grid on
 * first use and animates it to one 80-unit row per filter. Pressing down on the last filter row
 * animates it to 0 and, through FilterTransitionListener, moves focus into the feed. Pressing up
 * from feed position 1 animates back to the saved height and focuses position 0. updateFeed
 * replaces or appends feed items.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.Fonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.transition.HeightTransitionImpl;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.ChildBannerRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.hor.BannerRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.one.BannerOneAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.three.BannerThreeFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.two.BannerTwoFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.banner.RecommendBannerFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.roomfood.row.RoomFoodRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.empty.RecommendEmptyFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.main.recommend.feed.people.RecommendPeopleFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.release.ReleaseRowAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.row.RecommendSixRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.tour.TourBannerRowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.title.TitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.topic.RecommendTopicRowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.list.FilterListView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.xfunc.XPair;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VideoContentView extends XRelativeLayout implements BaseGridView.OnUnhandledKeyListener {
    private static final String TAG5 = VideoContentView.class.getSimpleName();
    public BaseSecondaryVerticalRecyclerView recyclerView;
    public RecommendFeedProvider adapter;
    private XTextView titleView;
    /**
     * Cached result of fetchFilterParams. onFilterChanged sets it back to null, so getFilterParams
     * returns null until the next fetch.
     */
    private LinkedHashMap<String, String> filterParams;
    private XRelativeLayout containerLayout;
    /**
     * Created lazily by applyFilterList and null until the first filter list arrives.
     * fetchFilterParams relies on that null.
     */
    FilterListView contentGrid;
    /**
     * Created together with contentGrid and null before that, so onUnhandledKey ignores up-keys
     * until filters have been shown.
     */
    private HeightTransitionImpl heightAnimator;
    XTextView filterResultView;
    /**
     * Last height computed by applyFilterList. The up-key handler animates back to this value.
     */
    private int targetHeight = 0; //目标高度
    private int lastFilterId = MOTION_ID;
    /**
     * Both flags are shared with FilterTransitionListener. pendingFocusMove marks the shrink
     * started by the down key, and collapsing marks the transition started by the up key.
     */
    boolean pendingFocusMove = false;
    boolean collapsing = false;
    private static final int MOTION_ID = -9999;
    private FocusGate feedConfig;

    /**
     * Only this constructor sets feedConfig, and it does so before init so the row factories and
     * filter grid receive it. The attribute constructors leave it null.
     */
    public VideoContentView(Context context, FocusGate feedConfig) {
        super(context);
        this.feedConfig = feedConfig;
        init();
    }

    public VideoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 筛选条目改变事件
     */
    public void onFilterChanged(int selectedFilterId, List<VideoFilterVM> list, int feed) {
        // The call has an effect only when feed is 1 and nothing inside this view holds focus.
        // While focus is inside, the incoming list is dropped and the grid keeps its current
        // filters.
        if (feed == 1 && findFocus() == null) {
            filterParams = null;
            if (lastFilterId != selectedFilterId) {
                lastFilterId = selectedFilterId;
            }
            applyFilterList(list);
        }
    }

    private void applyFilterList(List<VideoFilterVM> filterVMS) {
        // Both flags and the result text are reset before a new transition, so a flag left from an
        // interrupted animation cannot move focus when the next one ends.
        pendingFocusMove = false;
        collapsing = false;
        if (filterResultView != null) filterResultView.setText("");
        if (contentGrid == null) {
            //初始化其内容列表
            contentGrid = new FilterListView(getContext(), feedConfig);
            //用以实现其展开收缩动画
            heightAnimator = new HeightTransitionImpl(contentGrid);
            //拦截向下键，使得向下移动焦点时平滑过渡到第一个条目(从刚好隐藏状态)
            contentGrid.setOnUnhandledKeyListener(event -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                    int next = contentGrid.getFilterCount();
                    int pre = contentGrid.getSelectedPosition();
                    // The key is intercepted only on the last filter row. With 3 filters, pre 2
                    // equals next - 1 and the key is handled here; on rows 0 and 1 it falls
                    // through to normal focus search.
                    if (pre >= 0 && next > 0 && pre == next - 1) {
                        // With no feed rows, or an empty-recommend row first, the key goes to
                        // default handling and no animation starts.
                        if (CollectionHelper.isEmpty(adapter.getItems())) return false;
                        if (adapter.getItems().get(0).getModel().getType(0).intValue() == VideoFeedItemType.VIDEO_RECOMMEND_EMPTY.getCode()) {
                            return false;
                        }
                        // A key pressed mid-animation is consumed so that a second transition
                        // cannot start over the running one.
                        if (heightAnimator.isAnimating()) return true;
                        heightAnimator.setDuration(300);
                        pendingFocusMove = true; //延时设置焦点标志
                        contentGrid.setClipChildren(true);
                        heightAnimator.startHeightTransition(false, 0);
                        // The listener acts on pendingFocusMove once the animation reports its
                        // end.
                        heightAnimator.setListener(new FilterTransitionListener(VideoContentView.this));
                        return true;
                    }
                }
                return false;
            });
            // containerLayout already exists at this point, because init builds the header before
            // any filter call can arrive.
            containerLayout.addView(contentGrid, 0);
        }
        // Each filter row takes 80 theme units, so 3 rows give scaleY(240). A null list
        // keeps the previous height.
        if (filterVMS != null) targetHeight = ResourceUtil.scaleY(80 * filterVMS.size());
        //展开
        heightAnimator.startHeightTransition(true, targetHeight);
        contentGrid.setFilters(filterVMS);
    }

    private void init() {
        // Inflates into this view, then routes the list's unhandled keys to onUnhandledKey.
        // initAdapter must come after this because it uses recyclerView.
        RelativeLayout.inflate(getContext(), R.layout.view_sencondary_content, this);
        recyclerView = findViewById(R.id.view_secondary_content_rv);
        recyclerView.setOnUnhandledKeyListener(this);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new RecommendFeedProvider();
        // The header is built first, which sets titleView, filterResultView and containerLayout
        // for setTitle and applyFilterList.
        adapter.setHeaderView(createHeaderView());
        // Each item's view type comes from VideoRecommendFeedVM.getViewType and selects one of the
        // factories registered below by VideoFeedItemType code.
        adapter.setTypeMapper(VideoRecommendFeedVM::getViewType);
        adapter.registerFactory(VideoFeedItemType.TITLE.getCode(), new TitleAdapter(getContext(), adapter));
        //焦点图一
        adapter.registerFactory(VideoFeedItemType.BANNER_ONE.getCode(), new BannerOneAdapter(getContext(), adapter, feedConfig));
        //焦点图二
        adapter.registerFactory(VideoFeedItemType.BANNER_TWO.getCode(), new BannerTwoFactory(getContext(), adapter, feedConfig));
        //焦点图三
        adapter.registerFactory(VideoFeedItemType.BANNER_THREE.getCode(), new BannerThreeFactory(getContext(), adapter, feedConfig));
        //焦点图四
        adapter.registerFactory(VideoFeedItemType.BANNER_FOUR.getCode(), new BannerRowAdapter(getContext(), adapter, feedConfig));
        adapter.registerFactory(VideoFeedItemType.BANNER_FOUR_TITLE.getCode(), new RecommendBannerFactory(getContext(), adapter, feedConfig));
        adapter.registerFactory(VideoFeedItemType.RECOMMEND_SIX.getCode(), new RecommendSixRowFactory(getContext(), adapter, feedConfig));
        //专题推荐
        adapter.registerFactory(VideoFeedItemType.RECOMMEND_TOPIC.getCode(), new RecommendTopicRowHolderFactory(getContext(), adapter, feedConfig));
        adapter.registerFactory(VideoFeedItemType.PEOPLE.getCode(), new RecommendPeopleFactory(getContext(), adapter, feedConfig));
        //空推荐
        adapter.registerFactory(VideoFeedItemType.VIDEO_RECOMMEND_EMPTY.getCode(), new RecommendEmptyFactory(getContext(), adapter));
        //新作上线
        adapter.registerFactory(VideoFeedItemType.VIDEO_RELEASE.getCode(), new ReleaseRowAdapter(getContext(), adapter, feedConfig));
        //亲子条目
        adapter.registerFactory(VideoFeedItemType.VIDEO_CHILD_MODE.getCode(), new ChildBannerRowFactory(getContext(), adapter, feedConfig));
        //推荐带标题的三行banner
        adapter.registerFactory(VideoFeedItemType.RECOMMEND_THREE_TITLE.getCode(), new TourBannerRowHolderFactory(getContext(), adapter, feedConfig));
        adapter.registerFactory(VideoFeedItemType.CARGO_THREE_TITLE.getCode(), new RoomFoodRowFactory(getContext(), adapter, feedConfig));
        // The list receives the lazy-loading wrapper, while this class keeps using the inner
        // adapter for items and notifications.
        LazyLoadAdapter wrapAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(wrapAdapter);
        // Clears the header title; titleView was already set by createHeaderView.
        setTitle("");
    }


    public void resetState() {
    }

    public void clearItems() {
        // Swaps in an empty list and refreshes everything instead of sending range removals.
        adapter.setItems(new ArrayList<>());
        adapter.refreshAll();
    }

    public int getItemCount() {
        int count = 0;
        // Reports 0 while adapter is not yet created; otherwise returns the adapter's source item
        // count.
        if (adapter != null) {
            count = adapter.getSourceItemCount();
        }
        return count;
    }

    public Map<String, String> getFilterParams() {
        return filterParams;
    }

    public LinkedHashMap<String, String> fetchFilterParams() {
        // Returns null before any filter list has been applied. Otherwise the grid's selected
        // filters are collected again and cached for getFilterParams.
        if (contentGrid == null) {
            return null;
        }
        filterParams = contentGrid.collectSelectedFilters();
        return filterParams;
    }


    /**
     * 找到新作上线条目的位置并刷新该条目
     */
    public void refreshReleaseState() {
        // pair.key holds the index of the first item whose view type equals the release code. A
        // null pair means there is no release row, so nothing is notified.
        XPair pair = CollectionFinder.findFirstWithIndex(VideoFeedItemType.VIDEO_RELEASE, adapter.getItems(), (code, vm) -> code.getCode() == vm.getViewType());
        if (pair != null) {
            Log.d("Fx_text_relase", "updateReleaseState: " + pair.key);
            adapter.notifyItemChanged((Integer) pair.key);
        }
    }

    private View createHeaderView() {
        // Inflated without a parent; the adapter receives it as its header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_video_content_header, null);
        titleView = view.findViewById(R.id.item_video_content_header_title_tv);
        titleView.setTypeface(Fonts.BoldFont.getTypeface());
        filterResultView = view.findViewById(R.id.item_video_content_header_filter_result_tv);
        containerLayout = view.findViewById(R.id.item_video_content_header_container_rl);
        ImageView childBg = view.findViewById(R.id.item_video_content_header_child_bg_iv);
        // Launcher mode 2 gets the bg_child_pattern_tag drawable, and every other mode clears the
        // image.
        if (UserUtil.getLauncherMode() == 2) {
            childBg.setImageResource(R.drawable.bg_child_pattern_tag);
        } else {
            childBg.setImageBitmap(null);
        }
        return view;
    }

    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        //向上键拦截，实现收缩
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            // Handled only when the feed selection is at position 1, the row the down-key path
            // focuses. Anywhere else the key takes its default route.
            if (recyclerView.getSelectedPosition() != 1) return false;
            // heightAnimator is null until filters have been applied, so without filters the key
            // falls through to return false.
            if (heightAnimator != null) {
                if (heightAnimator.isAnimating()) return true;
                filterResultView.setText("");
                heightAnimator.setDuration(300);
                // Animates back to the height saved by applyFilterList, for example scaleY(240)
                // for three filters, and then focus goes to position 0.
                heightAnimator.startHeightTransition(false, targetHeight);
                collapsing = true; //延时设置焦点标志
                View view = recyclerView.getLayoutManager().findViewByPosition(0);
                if (view != null) view.requestFocus();
                return true;
            }
        }
        return false;
    }

    public void setTitle(String title) {
        if (titleView != null) titleView.setText(title);
    }


    void setContainerVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(containerLayout);
        } else {
            ViewUtils.makeGone(containerLayout);
        }
    }

    public void updateFeed(boolean isFooter, List<VideoRecommendFeedVM> videoRecommendFeedVMList, boolean visible) {
        setContainerVisible(visible);
        if (!isFooter) {
            // Selection resets to the top before the item list is replaced.
            recyclerView.setSelectedPosition(0);
            // The old count must be read before setItems, because it decides between a full
            // refresh and range notifications.
            int count = adapter.getItems().size();
            adapter.setItems(videoRecommendFeedVMList);
            if (count <= 0) {
                adapter.refreshAll();
            } else {
                View focused = recyclerView.findFocus();
                // Only the first size-of-new-list positions are refreshed, and rows past the new
                // size are removed. Focus is requested again after the refresh so it stays on the
                // same view.
                adapter.notifyItemRangeChanged(0, videoRecommendFeedVMList.size());
                // For example, 10 old items and 6 new ones notify changes for positions 0 to 5 and
                // remove 4 rows starting at 6. A longer new list sends only the change range.
                if (videoRecommendFeedVMList.size() < count) {
                    adapter.notifyItemRangeRemoved(videoRecommendFeedVMList.size(), count - videoRecommendFeedVMList.size());
                }
                if (focused != null) focused.post(focused::requestFocus);
            }
        } else {
            // Footer loads append to the existing items and then refresh the whole list.
            adapter.addItems(videoRecommendFeedVMList);
            adapter.refreshAll();
        }
    }

}
