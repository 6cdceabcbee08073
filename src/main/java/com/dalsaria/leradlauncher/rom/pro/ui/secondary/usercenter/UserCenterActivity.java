/*
 * Runs the user-center screen: a left menu of sections and a right content area filled by a
 * presenter. onCreate injects and binds the presenter, reads the requested category, builds the
 * menu and view delegate, subscribes four event observers, then asks for the menu. showMenu
 * selects the category, and onPositionChanged maps the menu item id to a view type and a presenter
 * load, whose results come back through the show methods. viewType and navIndex are the shared
 * state: the show methods and event observers read them to decide what to display or reload.
 * onDestroy drops the subscriptions.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalsaria.leard.leradlauncher.provider.bll.event.ActiveStatusEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.RecentFilmEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.BaseSecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.UserCenterMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm.UserCenterTopicVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.event.UserInfoRefreshEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.vm.UserCenterVipVM;
import com.dalsaria.leradlauncher.rom.secondary.base.activity.SecondaryBaseActivity;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@c_2(uri = "db://usercenter", params = {
        @b_2(name = "cid", type = Integer.class)
})
public class UserCenterActivity extends SecondaryBaseActivity implements UserCenterContract.View2, UserCenterViewDelegate.ViewListener, UserCenterMenuView.UserCenterCallback {

    private static final String TAG = UserCenterActivity.class.getSimpleName();
    @Inject
    UserCenterPresenter presenter;

    UserCenterViewDelegate viewDelegate;
    UserCenterMenuView menuView;

    // The section type currently on screen; showContent passes it to the delegate, so it must be
    // set before any list is shown.
    UcViewType viewType = UcViewType.UC_VIEW_TYPE_RECENT;
    // Menu item id of the current section; it starts outside ids 0–4 so that the first
    // onPositionChanged is not taken as a repeat.
    int navIndex = -1000;

    // Read from the "cid" extra, and -1 when that extra is absent; setMenuItems selects the menu
    // item with this id.
    private int categoryId;
    private EventBus2<FilmDataChangeEvent> filmDataSubscription;
    private EventBus2<UserInfoRefreshEvent> userInfoSubscription;
    private EventBus2<RecentFilmEvent> recentFilmSubscription;
    private EventBus2<ActiveStatusEvent> activeStatusSubscription;


    // Each observer receives the same bus instance it subscribes to, and that instance is kept in
    // a field so onDestroy can unregister it. All four observers deliver on the main scheduler,
    // where their handlers read activity state and change views.
    private void onLayoutReady() {
        filmDataSubscription = EventBus.getInstance().register(FilmDataChangeEvent.class);
        filmDataSubscription.subscribeOn(RxSchedulers.main())
                .observeOn(RxSchedulers.main())
                .subscribe(new FilmDataObserver(this, Objects.requireNonNull(filmDataSubscription)));

        userInfoSubscription = EventBus.getInstance().register(UserInfoRefreshEvent.class);
        userInfoSubscription.subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new UserInfoObserver(this, Objects.requireNonNull(userInfoSubscription)));

        recentFilmSubscription = EventBus.getInstance().register(RecentFilmEvent.class);
        recentFilmSubscription.subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new RecentFilmObserver(this, Objects.requireNonNull(recentFilmSubscription)));

        activeStatusSubscription = EventBus.getInstance().register(ActiveStatusEvent.class);
        activeStatusSubscription.observeOn(RxSchedulers.main())
                .subscribe(new ActiveStatusObserver(this, Objects.requireNonNull(activeStatusSubscription)));
    }

    private void clearContentView() {
        // Removes every child of the right view's parent, the right view itself included, so the
        // old section disappears before the new one loads. Without a right view or a ViewGroup
        // parent, nothing happens.
        if (getRightView() != null) {
            ViewParent viewParent = getRightView().getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeAllViews();
            }
        }
    }

    /**
     * 当前为VIP页面时, 重新加载VIP信息
     */
    final void refreshVipIfNeeded() {
        // Called from onUserLogin and UserInfoObserver; on any other section these triggers do
        // nothing.
        if (viewType == UcViewType.UC_VIEW_TYPE_VIP) {
            presenter.loadVipList();
        }
    }

    @Override
    public void showMenu(List<BaseSecondaryMenuItemVM> items) {
        setMenuItems(items);
        tryShowExitHint();
    }

    public void setMenuItems(List<BaseSecondaryMenuItemVM> items) {
        menuView.setItems(items);
        // Opens the screen on the requested category; a negative selected position falls back to
        // the first item, 0.
        menuView.selectItemById(categoryId);

        int position = menuView.getSelectedPosition();
        onPositionChanged(position < 0 ? 0 : position);
    }

    @Override
    public void showDeviceStatus(Boolean online) {
    }

    @Override
    public void onUserLogin() {
        refreshVipIfNeeded();
    }

    @Override
    public void onTitleActivated() {
        JumpRouter.jumpByLink(this, "db://userlogin");
        // The title is reported as nav id 5, next to the ids 0–4 that onPositionChanged reports
        // for sections.
        new ReportBuilder()
                .add("model", "user_center")
                .add("function", "nav")
                .add("id", "5")
                .report();
    }

    @Override
    public boolean handleBackPress() {
        super.handleBackPress();
        // The result is whether focus moved to the right content view, not super's result; it is
        // false when there is no right view.
        View rightView = getRightView();
        if (rightView != null) {
            return rightView.requestFocus();
        }
        return false;
    }

    @Override
    public void showFilms(List<FilmItemVM> filmItemVMS) {
        setNetErrorVisible(false);
        viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
        showContent(filmItemVMS, 1, 1);
    }

    @Override
    public void onPositionChanged(int position) {
        super.onPositionChanged(position);

        // Moving to a position with the same item id does nothing, so refocusing the current
        // section does not clear and reload it.
        if (navIndex == menuView.getItemIdAt(position)) {
            return;
        }

        String indexId = null;
        navIndex = menuView.getItemIdAt(position);
        clearContentView();
        // Example: item id 2 sets the topic type, calls loadCollection(2) and reports id "2". An
        // id outside 0–4 leaves the content cleared, viewType unchanged and nothing loaded;
        // because indexId stays null, nothing is reported.
        switch (navIndex) {
            case 0: {
                indexId = "0";
                viewType = UcViewType.UC_VIEW_TYPE_RECENT;
                presenter.loadFilmPageFromCache(1);
                break;
            }
            case 1: {
                indexId = "1";
                viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_FILM;
                presenter.loadCollection(1);
                break;
            }
            case 2: {
                indexId = "2";
                viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC;
                presenter.loadCollection(2);
                break;
            }
            case 3: {
                indexId = "3";
                viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR;
                presenter.loadCollection(3);
                break;
            }
            case 4: {
                indexId = "4";
                viewType = UcViewType.UC_VIEW_TYPE_VIP;
                presenter.loadVipList();
                break;
            }

        }

        if (!TextUtils.isEmpty(indexId)) {
            new ReportBuilder()
                    .add("model", "user_center")
                    .add("function", "nav")
                    .add("id", indexId)
                    .reportTo("select");
        }
    }

    @Override
    public void onPositionScrolled(int i) {
        super.onPositionScrolled(i);
        // After the content scrolls, focus returns to the menu.
        menuView.requestFocus();
    }

    @Override
    public void showTopics(List<UserCenterTopicVM> userCenterTopicVMS) {
        viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC;
        // Unlike showTopicPage, this goes straight to the delegate, so the net error state and the
        // menu state are left as they are.
        viewDelegate.showList(userCenterTopicVMS, viewType, 1, 1);
    }

    public void initView() {
        // The delegate must exist before onLayoutReady subscribes observers that use it, and
        // before loadMenu leads to show calls.
        viewDelegate = new UserCenterViewDelegate(this, this);
        viewDelegate.setListener(this);
    }

    @Override
    public void showStarPage(List<UserCenterStarVM> starVMS) {
        viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR;
        viewDelegate.showList(starVMS, viewType, 1, 1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is injected here, so nothing may use it before this line; bind then lets
        // it call back into this view.
        createComponent().inject(this);
        presenter.bind(this);

        categoryId = getIntent().getIntExtra("cid", -1);

        setupMenu();
        initView();
        onLayoutReady();
        // Runs after the delegate and subscriptions exist, because its result reaches setMenuItems
        // and onPositionChanged, which load content into the delegate.
        presenter.loadMenu();
        getContentContainer().setClipChildren(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each unregister passes the instance that onLayoutReady stored for its event type.
        EventBus.getInstance().unregister(FilmDataChangeEvent.class, filmDataSubscription);
        EventBus.getInstance().unregister(UserInfoRefreshEvent.class, userInfoSubscription);
        EventBus.getInstance().unregister(RecentFilmEvent.class, recentFilmSubscription);
        EventBus.getInstance().unregister(ActiveStatusEvent.class, activeStatusSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showVipList(List<UserCenterVipVM> vips) {
        setNetErrorVisible(false);
        viewType = UcViewType.UC_VIEW_TYPE_VIP;
        showContent(vips, 1, 1);
    }

    @Override
    public BaseSecondaryMenuView createMenu() {
        menuView = new UserCenterMenuView(this);
        menuView.setCallback((UserCenterMenuView.UserCenterCallback) this);
        return menuView;
    }

    @Override
    public void showTopicPage(List<UserCenterTopicVM> topics) {
        setNetErrorVisible(false);
        viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC;
        showContent(topics, 1, 1);
    }

    private void showContent(List items, int currentPage, int total) {
        viewDelegate.showList(items, viewType, currentPage, total);
        setMenuState(false, navIndex);
    }

    @Override
    public void showRecentFilms(List<FilmItemVM> filmItemVMS, int currentPage, int total) {
        setNetErrorVisible(false);
        // viewType is not set here; it keeps the value set by onPositionChanged or an earlier show
        // method.
        showContent(filmItemVMS, currentPage, total);
    }

    @Override
    public void showLoading() {
        setNetErrorVisible(true);
    }

    @Override
    public void showActors(List<UserCenterStarVM> starVMS) {
        setNetErrorVisible(false);
        viewType = UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR;
        showContent(starVMS, 1, 1);
    }

    @Override
    public void showFilmEmpty(FilmEmptyVM emptyVM) {
        String subTitle = emptyVM.getModel().getTitle();
        TextFormatUtil.isEmpty(subTitle);
        // The empty state goes to the delegate without changing viewType, then the menu state is
        // set the same way showContent sets it.
        viewDelegate.showFilmEmpty(emptyVM);
        setMenuState(false, navIndex);
    }

    @Override
    public void onViewReady(View view) {
        // This view becomes the right view that clearContentView and handleBackPress work with.
        setRightView(view);
        view.toString();
    }

    @Override
    public void onViewTypeChanged(int currentPage, UserCenterViewDelegate.UcViewType uvt) {
        // The given type is not used: any page change reloads that page of recent films from
        // cache. For example, moving to page 3 calls loadFilmPageFromCache(3).
        presenter.loadFilmPageFromCache(currentPage);
    }


}
