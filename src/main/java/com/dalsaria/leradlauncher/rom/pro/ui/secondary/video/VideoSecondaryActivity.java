/*
 * Screen for one video channel: it reads vodid, cid and skip from the launching intent, builds a
 * left menu whose kind depends on cid, and shows feed, pages and filters in a right pane run by a
 * FilterSectionPresenter. Loads go through the injected presenter, which calls showChannel on
 * success and showLoading on failure. Menu moves, page changes and filter changes all end in
 * presenter.loadVideos with the current vodId, cid and skipType. The child channel adds a theme, a
 * background, child-info loading and a bus subscription whose events reload the feed, and
 * onDestroy unregisters whichever subscriptions were created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.ralrerix.health.HealthLauncher;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoChannel;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bll.classref.ClassHolder;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.AppDownloadManager;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.secondary.base.activity.SecondaryBaseActivity;
import com.dalsaria.leradlauncher.rom.secondary.childpattern.timer.ChildTimeManager;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.BaseSecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.CargoMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.ChildModeMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SearchMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.TourMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.UserCenterMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterSectionPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.VideoContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.event.VideoReleaseSixEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.release.vm.VideoReleaseVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.vm.VideoChannelVM;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivity;
import com.dalsaria.xfunc.util.ClickHelper;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;
import com.wangjie.rapidrouter.c.a_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 二级页
 *
 */

@c_2(uri = "db://medialist", params = { @b_2(name = "vodid", type = Integer.class),
        @b_2(name = "skip", type = Integer.class), @b_2(name = "cid", type = Integer.class) })
public class VideoSecondaryActivity extends SecondaryBaseActivity
        implements VideoSecondaryContract.SecondaryView, FocusGate, FilterSectionPresenter.FilterListener {

    // Also the cid used when the intent carries none, and the only cid treated as child mode.
    public static final int CHILD_CID = 1973/*儿童频道*/;

    // These ids select CargoMenuView and TourMenuView in createMenu; FILTER_CID also sends back
    // presses to the drawer first.
    private static final int FILTER_CID = 3, RANKING_CID = 4;

    private static final int FITNESS_CID = 2265/*健身*/;

    private static final String MY_PLAN_TITLE = "我的计划", MAKE_PLAN_TITLE = "制定计划";
    @Inject
    VideoSecondaryPresenter presenter;
    // Created only in child mode, so it stays null otherwise and onDestroy skips it.
    private EventBus2<ChildInfoEvent> childInfoSubscription;
    private EventBus2<VideoReleaseSixEvent> releaseEventSubscription;

    // Last channel delivered by the presenter; refreshChannel does nothing until it is set.
    private VideoChannelVM channelVM;
    private int cid;
    FilterSectionPresenter filterPresenter;
    private BaseSecondaryVerticalRecyclerView recyclerView;
    // Set once by showMenu; once non-null it blocks any later menu replacement.
    private List<BaseSecondaryMenuItemVM> menuItems;
    // Written by ReleaseSixObserver before the subscription check, read by onSubscribeResult.
    VideoReleaseVM releaseVM;

    // Both follow the selected menu item and go into every loadVideos call.
    private int skipType;
    private int vodId;

    // Chooses the menu from cid, so cid must already be read from the intent; for example 3 gives
    // CargoMenuView, 4 TourMenuView, 2265 a fitness UserCenterMenuView, and any other value such
    // as 10 a SearchMenuView.
    @Override
    public BaseSecondaryMenuView createMenu() {
        BaseSecondaryMenuView menuView = null;
        switch (cid) {
        case CHILD_CID:
            menuView = new ChildModeMenuView(this);
            clearMenuBackground();
            break;
        case FILTER_CID:
            menuView = new CargoMenuView(this);
            break;
        case RANKING_CID:
            menuView = new TourMenuView(this);
            break;
        default:
            if (cid == FITNESS_CID) {
                UserCenterMenuView menuView2 = new UserCenterMenuView(this);
                menuView = menuView2;
                menuView2.setPlaceholderRes(R.drawable.icon_fitness_not_login);
                menuView2.setLoggedInName(MY_PLAN_TITLE);
                menuView2.setLoggedOutName(MAKE_PLAN_TITLE);
                menuView2.setCallback(
                        () -> {
                            // 跳转至健身应用
                            openFitnessApp();
                        }
                );
            } else {
                menuView = new SearchMenuView(this);
            }
            break;
        }

        return menuView;
    }

    // Intent extras are read first so isChildMode reflects this launch when the theme is chosen.
    @Override
    protected void onInitContent() {
        super.onInitContent();
        onLayoutReady();
        if (isChildMode()) {
            setTheme(R.style.RalrerixChildTheme);
        }
    }

    // Binds the stored channel, building the right pane on first use; before any channel has
    // arrived it returns at once.
    private void refreshChannel() {
        if (channelVM == null) {
            return;
        }

        if (filterPresenter == null) {
            initView();
        }
        bindChannel(channelVM);
    }

    // Success callback from the presenter: it hides the net-error view that showLoading turned on,
    // reveals the right pane that reloadFeed hid, and applies the menu only on the first call.
    @Override
    public void showChannel(VideoChannelVM channelVM, View defaultFocusView) {
        this.channelVM = channelVM;
        // While the exit hint is shown, binding waits; onMenuDismissed calls refreshChannel, which
        // binds the stored channelVM then.
        boolean isShowHint = tryShowExitHint();
        setNetErrorVisible(false);
        ViewUtils.show(getRightView());
        showMenu(channelVM.getMenuVMList());
        if (!isShowHint) {
            refreshChannel();
        }
        if (defaultFocusView != null) {
            defaultFocusView.requestFocus();
        }

        if (!isChildMode()) {
            applyBackgroundShort(channelVM.getModel().getBgUrl(), true);
        } else {
            loadBackgroundImage(channelVM.getModel().getBgUrl());
        }
    }

    public void showMenu(List<BaseSecondaryMenuItemVM> menuItems) {
        if (this.menuItems != null) {
            return;
        }
        menu.setVisibility(View.VISIBLE);
        this.menuItems = menuItems;
        menu.setItems(menuItems);
        // Selects the item whose id equals vodId, so the menu opens on the requested tab.
        menu.selectItemById(vodId);
    }

    /**
     * 无任何
     */
    @Override
    public void onEmptyChannel() {
    }

    @Override
    public void showChildInfo(ChildInfo childInfo) {

    }

    // Reloads page 1 with no filters for the current vodId, cid and skipType; the right pane turns
    // INVISIBLE, keeping its space, until showChannel shows it again.
    final void reloadFeed(View defaultFocusView) {
        presenter.loadVideos(vodId, cid, 1, new HashMap<String, String>(), skipType, defaultFocusView);
        ClickHelper.ifNotNull(getRightView(), view -> view.setVisibility(View.INVISIBLE));

    }

    // Called from onCreate after presenter.bind; the menu stays invisible until showMenu gets the
    // first menu list.
    private void initData() {
        setupMenu();
        menu.setVisibility(View.INVISIBLE);
        presenter.loadVideos(vodId, cid, 1, null, skipType, null);
        if (isChildMode()) {
            subscribeChildInfo();
            backgroundView.setBackground(ResourceUtil.getAppDrawable(R.drawable.bg_children));
            presenter.loadChildInfo();
            // In launcher mode 2, ChildTimeManager also loads child info, besides the presenter's
            // load.
            if (UserUtil.getLauncherMode() == 2) {
                ChildTimeManager.getInstance().loadChildInfo();
            }
        }
    }

    // Ignored until initView has created filterPresenter, for example when the menu moves before
    // the first channel is bound.
    private void setTitle(String title) {
        FilterSectionPresenter filterPresenterTemp = filterPresenter;
        if (filterPresenterTemp == null) {
            return;
        }
        filterPresenterTemp.setTitle(title);
    }

    // The presenter calls this after a failed load; it turns the net-error view on, and
    // showChannel turns it off on the next success.
    @Override
    public void showLoading() {
        setNetErrorVisible(true);
    }

    // Result of the check started by ReleaseSixObserver; only true marks the stored release model
    // as subscribed and refreshes its state in the content view.
    @Override
    public void onSubscribeResult(Boolean state) {
        showToast(state ? "预约成功" : "预约失败");
        if (state) {
            releaseVM.getModel().setSubscribe(1);
            View view = filterPresenter.getView();
            if (view != null && view instanceof VideoContentView) {
                ((VideoContentView) filterPresenter.getView()).refreshReleaseState();
            }
        }
    }

    // Missing extras fall back to vodid 5, cid CHILD_CID and skip 1, so a launch without extras
    // opens the child channel.
    private void onLayoutReady() {
        vodId = getIntent().getIntExtra("vodid", 5);
        cid = getIntent().getIntExtra("cid", CHILD_CID);
        skipType = getIntent().getIntExtra("skip", 1);
    }

    private boolean isChildMode() {
        return cid == CHILD_CID;
    }

    // Starts the fitness app when its package is installed; otherwise hands the package name to
    // AppDownloadManager.launchPackage.
    private void openFitnessApp() {
        if (!AppInstallUtil.isInstalled("com.dalsaria.health.fitness.os")) {
            AppDownloadManager.getInstance().launchPackage(this, "com.dalsaria.health.fitness.os");
        } else {
            HealthLauncher.launch(this);
        }
    }

    /**
     * 订阅儿童家长信息修改事件
     */
    private void subscribeChildInfo() {
        // Events are subscribed on the io scheduler and observed on main, so ChildInfoObserver can
        // touch views when it reloads the feed.
        childInfoSubscription = EventBus.getInstance()
                .register(ChildInfoEvent.class);
        childInfoSubscription.subscribeOnScheduler(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new ChildInfoObserver(this, Objects.requireNonNull(childInfoSubscription)));
    }

    private void subscribeReleaseEvents() {
        releaseEventSubscription = EventBus.getInstance()
                .register(VideoReleaseSixEvent.class);
        releaseEventSubscription.subscribeOnScheduler(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new ReleaseSixObserver(this,
                        Objects.requireNonNull(releaseEventSubscription)));
    }

    // Pushes one channel into the right pane: title, page position and feed, menu state from
    // whether the feed is empty, and filters only when the channel carries any.
    private void bindChannel(VideoChannelVM channelVM) {
        VideoChannel leadChannel = channelVM.getModel();
        setTitle(leadChannel.getTitle());
        boolean hasFilters = !CollectionHelper.isEmpty(leadChannel.getVideoFilterList());
        filterPresenter.updatePages(leadChannel.getPage(), leadChannel.getPageCount(), channelVM.getFeedVMList(),
                hasFilters);
        setMenuState(CollectionHelper.isEmpty(channelVM.getFeedVMList()), vodId);
        if (hasFilters) {
            filterPresenter.updateFilters(vodId, channelVM.getFilterVMList(), leadChannel.getPage(1));
        }
    }

    // Fitness menu: logged-out users go to login and logged-in users to the fitness app; the
    // filter menu adds nothing; any other menu passes a search target with fid set to cid and
    // records the click.
    @Override
    public void onTitleActivated() {
        super.onTitleActivated();
        if (menu instanceof UserCenterMenuView) {
            if (!UserUtil.isLoggedIn()) {
                UserLoginActivity.start(this, 0);
            } else {
                openFitnessApp();
            }
        } else if (!(menu instanceof CargoMenuView)) {
            a_2.a(this)
                    .a("dbl://search?fid=" + cid)
                    .c();
            AlpsStatisticsHelper.getInstance()
                    .recordPositionClick("sec_nav", "search", "-10", "" + cid, "-10",
                            VideoSecondaryActivity.class.getSimpleName(), "click");
        }
    }

    // Binds the stored channel after the menu closes, covering the case where showChannel skipped
    // it.
    @Override
    public void onMenuDismissed() {
        super.onMenuDismissed();
        refreshChannel();

    }

    // A move onto the item already loaded is ignored; otherwise the item's id, name and skip type
    // are adopted and page 1 reloads with filters cleared.
    @Override
    public void onPositionChanged(int position) {
        if (vodId == menu.getItemIdAt(position)) {
            return;
        }
        vodId = menu.getItemIdAt(position);
        setTitle(menu.getItemNameAt(position));
        skipType = menu.getSkipAt(position);
        reloadFeed(null);
        // Ids 100 to 104 inclusive are logged as filter, the rest as tab; for example 102 gives
        // filter and 105 gives tab.
        boolean type = vodId >= 100 && vodId <= 104;
        AlpsStatisticsHelper.getInstance()
                .recordPositionClick("sec_nav", type ? "filter" : "tab", "" + position, cid + "",
                        vodId + "", VideoSecondaryActivity.class.getSimpleName(), "select");
    }

    // Builds the right pane; the activity becomes the listener for page and filter changes.
    void initView() {
        filterPresenter = new FilterSectionPresenter(this, this);
        filterPresenter.setListener(this);
        setRightView(filterPresenter.getView());
    }

    // Injection must come before presenter.bind, and the release subscription exists before
    // initData starts the first load.
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createComponent().inject(this);
        presenter.bind(this);
        subscribeReleaseEvents();
        initData();
    }

    // In launcher mode 2 a close event carrying this class is posted before teardown; then the
    // filter section is released and each bus subscription that was created is unregistered.
    @Override
    protected void onDestroy() {
        if (UserUtil.getLauncherMode() == 2) {
            // 发送页面关闭事件
            EventBus.getInstance()
                    .post(new ClassHolder(VideoSecondaryActivity.class));
        }
        super.onDestroy();
        if (filterPresenter != null) {
            filterPresenter.recycle();
            filterPresenter.onDestroy();
        }
        if (releaseEventSubscription != null) {
            EventBus.getInstance()
                    .unregister(VideoReleaseSixEvent.class, releaseEventSubscription);
        }
        if (childInfoSubscription != null) {
            EventBus.getInstance()
                    .unregister(ChildInfoEvent.class, childInfoSubscription);
        }

    }

    // A new intent is not applied in place: the activity relaunches with it and finishes, so a
    // fresh instance reads the extras again.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startActivity(intent);
        finish();
    }

    // In child mode with launcher mode 2, back is refused with a toast while the menu is missing
    // or switching; on the filter channel a first back press closes an open drawer instead of
    // leaving.
    @Override
    public void onBackPressed() {
        if (isChildMode() && UserUtil.getLauncherMode() == 2) {
            // 儿童模式需关闭后方可退出
            if (menu == null || menu.isSwitching()) {
                showToast("请关闭儿童模式再退出");
                return;
            }
        }
        if (cid == FILTER_CID) {
            if (((CargoMenuView) menu).hideDrawerIfShown()) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * 加载分类下数据
     *
     * @param filters 过滤器
     */
    @Override
    public void onPageChanged(int page, Map<String, String> filters) {
        // vodId, cid and skipType stay; only the page and the section's current filters change.
        presenter.loadVideos(vodId, cid, page, filters, skipType, null);
    }

    /**
     * 刷新右侧区域,切换 为 过滤器
     *
     * @param filters 过滤器key：确认的key,value：确认key值
     */
    @Override
    public void onFiltersChanged(LinkedHashMap<String, String> filters) {
        if (recyclerView == null) {
            recyclerView = (BaseSecondaryVerticalRecyclerView) ((ViewGroup) getRightView()).getChildAt(0);
        }
        filterPresenter.refreshContent();
        // A new filter set always restarts at page 1.
        presenter.loadVideos(vodId, cid, 1, filters, skipType, null);

        AlpsStatisticsHelper.getInstance()
                .recordMenuClick("sec_content", "filter", cid + "", vodId + "", filters,
                        VideoSecondaryActivity.class.getSimpleName(), "click");
    }
}
