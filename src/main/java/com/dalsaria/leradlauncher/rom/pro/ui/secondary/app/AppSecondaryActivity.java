/*
 * Hosts a secondary app screen made of a left menu and a right pane, which shows either a
 * recommendation grid or a rank list. The activity asks AppSecondaryPresenter to load content for
 * the current sid and gets the result back in onRecommendLoaded. That callback fills the menu, and
 * refreshContent then picks the pane. Menu selection, paging, rank filters and filter events from
 * the bus all call loadContent again. The filter-event subscription made during init is released
 * in onDestroy.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.secondary.base.activity.SecondaryBaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.ranklist.AppRankLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.AppRecommendView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.BaseSecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SearchMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterChangeEvent;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements three callbacks: presenter results, recommendation paging and rank-list paging. The
 * package-private fields are read directly by FilterResultSubscriber, so they must stay visible
 * within this package.
 */
@c_2(uri = "db://applist",
        params = @b_2(name = "sid", type = Integer.class))
public class AppSecondaryActivity extends SecondaryBaseActivity implements AppSecondaryContract.RecommendView, AppRecommendView.OnLoadMoreListener, AppRankLayout.PageLoadListener {
    AppRecommendView recommendView;
    private AppRankLayout rankView;
    private AppRecommendRootVM recommendRootVM;
    private EventBus2<FilterChangeEvent> filterChangeSubscription;

    @Inject
    AppSecondaryPresenter presenter;

    private static final int DEFAULT_SID = 2;

    /**
     * Menu item id of the content being shown. It starts from the sid intent extra and changes
     * only in onPositionChanged.
     */
    int sid;
    /**
     * Page and filter key used by the first load in init and by FilterResultSubscriber; no method
     * in this class changes either of them.
     */
    int page = 1;    // 默认1
    String filterKey = "0";

    /**
     * Both panes are built up front so refreshContent can switch between them later. The first
     * request goes out before onLayoutReady registers for filter events.
     */
    private void init() {
        recommendView = new AppRecommendView(this, this);
        recommendView.setPageListener(this);

        rankView = new AppRankLayout(this, this);
        rankView.setListener(this);

        presenter.loadContent(sid, filterKey, page, null);

        onLayoutReady();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before init, because init calls presenter.loadContent. The sid is
        // read before init for the same reason.
        createComponent().inject(this);
        presenter.bind(this);

        sid = getIntent().getIntExtra("sid", DEFAULT_SID);
        setupMenu();

        init();
    }

    @Override
    public BaseSecondaryMenuView createMenu() {
        return new SearchMenuView(this);
    }

    void onLayoutReady() {
        filterChangeSubscription = EventBus.getInstance().register(FilterChangeEvent.class);
        // Each filter event is replaced by the recommend pane's current filter params on the
        // background scheduler. The result is then handled on the main scheduler by
        // FilterResultSubscriber.
        filterChangeSubscription.toObservable(RxSchedulers.background())
                .map(filterChangeEvent -> recommendView.getFilterParams())
                .observeOn(RxSchedulers.main())
                .subscribe(new FilterResultSubscriber(this, filterChangeSubscription));
    }

    private void showRankContent(AppRecommendRootVM appRecommendRootVM) {
        if (rankView != null) {
            rankView.bindData(appRecommendRootVM);
            // Menu state is told whether the feed list is empty, together with the current sid.
            setMenuState(CollectionHelper.isEmpty(appRecommendRootVM.getModel().getFeedList()), sid);
        }
    }

    public void showRecommendContent(AppRecommendRootVM appRecommendRootVM) {
        AppRecommendRoot recommendData = appRecommendRootVM.getModel();
        if (recommendView != null) {
            recommendView.setTitle(appRecommendRootVM.getTitle());
            recommendView.onFilterChanged(sid, appRecommendRootVM.getFilterVMList(), recommendData.getNowPage(0));
            recommendView.bindRecommend(appRecommendRootVM);
            setMenuState(CollectionHelper.isEmpty(recommendData.getFeedList()), sid);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription registered in onLayoutReady.
        EventBus.getInstance().unregister(FilterChangeEvent.class, filterChangeSubscription);
    }

    @Override
    public void onRecommendLoaded(AppRecommendRootVM recommendRootVM) {
        this.recommendRootVM = recommendRootVM;
        // When tryShowExitHint returns true, the pane is not refreshed here. The stored
        // recommendRootVM stays available to refreshContent, which onMenuDismissed also calls.
        boolean showResult = tryShowExitHint();
        setNetErrorVisible(false);
        setRightViewVisible(true);
        setMenuItems(recommendRootVM.getMenuItemVMList());
        if (!showResult) refreshContent();
        applyBackgroundShort(recommendRootVM.getModel().getBgUrl(), true);
    }

    @Override
    public void onLoadFailed() {
        setNetErrorVisible(true);
    }

    @Override
    public void onTitleActivated() {
        JumpRouter.jumpByLink(this, "dbl://search?fid=1");
        AlpsStatisticsHelper.getInstance().recordPositionClick(
                "sec_nav",
                "search",
                "-10",
                "1",
                "-10",
                AppSecondaryActivity.class.getSimpleName(),
                "click");
    }

    @Override
    public void onMenuDismissed() {
        super.onMenuDismissed();
        refreshContent();
    }

    public void setMenuItems(List<BaseSecondaryMenuItemVM> menuItems) {
        // The menu is filled only once. If its adapter already holds items, later loads (for
        // example after a tab switch) leave the menu unchanged and skip the selection below.
        if (!CollectionHelper.isEmpty(menu.getAdapter().getItems())) return;
        menu.setItems(menuItems);

        // 选中相应的item
        menu.selectItemById(sid);
    }

    private void refreshContent() {
        // There is nothing to show until the first successful load has stored a view model.
        if (recommendRootVM == null) return;

        // A view model without rank VMs goes to the recommend pane. The presenter sets rank VMs
        // only when the response carries a non-empty rank-type list.
        if (recommendRootVM.getAppRankVMS() == null) {
            setRightView(recommendView);
            showRecommendContent(recommendRootVM);
        } else {
            setRightView(rankView);
            showRankContent(recommendRootVM);
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // Reselecting the tab already shown sends no request and records no statistic.
        if (sid == menu.getItemIdAt(position)) return;
        sid = menu.getItemIdAt(position);
        setRightViewVisible(false);
        // A new tab always starts at page 1 with the current filterKey and no filter params. The
        // right pane stays hidden until onRecommendLoaded shows it again.
        presenter.loadContent(sid, filterKey, 1, null);

        AlpsStatisticsHelper.getInstance().recordPositionClick(
                "sec_nav",
                "tab",
                position + "",
                "1",
                sid + "",
                AppSecondaryActivity.class.getSimpleName(),
                "select");
    }

    @Override
    public void loadMore(int page, Map<String, String> filterParams) {
        // Recommend-pane paging passes the pane's filter params along, so each further page uses
        // the same filter.
        presenter.loadContent(sid, filterKey, page, filterParams);
    }

    @Override
    public void loadNextPage(int page, String filterKey, String filterName) {
        // A page-1 request from the rank layout clears the old rows before the request goes out.
        // The filterKey parameter is what gets sent, not the field of the same name.
        if (page == 1 && rankView != null) rankView.clearList();
        presenter.loadContent(sid, filterKey, page, null);

        HashMap<String, String> map = new HashMap<>();
        map.put("rank", filterName);
        AlpsStatisticsHelper.getInstance().recordMenuClick(
                "sec_content",
                "filter",
                "1",
                sid + "",
                map,
                AppSecondaryActivity.class.getSimpleName(),
                "select");
    }
}
