/*
 * Runs the sport screen: a left menu of category tabs, followed teams and an add-team entry, with
 * a right pane that swaps between a feed view, a team grid and a league/team picker. Picking a
 * menu item hides the right pane and asks the injected presenter to load. The matching show*
 * callback then builds or reuses its view, installs it and makes it visible again. Follow and
 * unfollow changes update leftMenus, the menu adapter's items and teamMenus together, so that
 * positions stay aligned and the three-team limit can be counted. Two bus subscriptions feed
 * refresh and match events to the presenter until onDestroy unregisters them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.MainRefreshDataEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.SportRefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenuRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.secondary.base.activity.SecondaryBaseActivity;
import com.dalsaria.leradlauncher.rom.secondary.base.animation.SecondaryAnimator;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.BaseSecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SearchMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu2.SecondaryMenuItemHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.event.LeagueSubscribeChange;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addition.vm.SportLeagueVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.addteam.AddTeamLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.menu.FollowMenuDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.vm.SportTeamVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.SportContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportLeftMenuRootVM;
import com.wangjie.rapidrouter.b.a.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The route declares three Integer params, pid, skip and type, which are the same extras onCreate
 * reads into selectedId, skip and menuType.
 */
@com.wangjie.rapidrouter.b.a.c_2(uri = "db://sportlist", params = {
        @b_2(name = "pid", type = Integer.class),
        @b_2(name = "skip", type = Integer.class),
        @b_2(name = "type", type = Integer.class),
})
public class SportSecondaryActivity extends SecondaryBaseActivity implements
        SportContract.SportView,
        FollowMenuDialog.FollowMenuListener {

    public static final String TAG = SportSecondaryActivity.class.getSimpleName();

    // Objects registered through addListener; each one is released in onDestroy after the bus
    // subscriptions are dropped.
    private List<Releasable> listeners = new ArrayList<>();

    @Inject
    SportSecondaryPresenter presenter;

    // Id of the current menu item. onCreate overwrites it from the "pid" extra (default 1), and
    // selectMenuItem overwrites it on each pick.
    private int selectedId = 4;
    private int menuType = 0;
    private int skip;

    SportContentView feedView;
    private AddTeamLayout leagueView;
    SportTeamView teamView;

    private EventBus2<SportRefreshEvent> refreshSubscription;
    private EventBus2<SportMatchEvent> matchSubscription;

    private List<SportLeftMenu> leftMenus;
    private Map<Integer, SportLeftMenu> teamMenus = new ArrayMap<>();

    private FollowMenuDialog menuDialog;
    // Starts at a value no real position can match, because selectMenuItem clamps positions to
    // zero or above. So isSubMenuShowing stays false until an item has been picked.
    private int selectedIndex = -900000;

    @Override
    public void onDataEmpty() {
    }

    private void initView() {
        setMenuPosition(8);
        presenter.setViewFocusable(null, true);
        onLayoutReady();
    }

    @Override
    public boolean isSubMenuShowing() {
        // Reports a sub-menu only when the base class does and the menu's current position is the
        // one last loaded by selectMenuItem.
        return super.isSubMenuShowing() && selectedIndex == menu.getSelectedPosition();
    }

    @Override
    public void onTitleActivated() {
        super.onTitleActivated();
    }

    public void addListener(Releasable listener) {
        listeners.add(listener);
    }

    // Negative positions are clamped to 0. leftMenus must already be set by applyMenuRoot, and its
    // index must match the menu position.
    private void selectMenuItem(int position) {
        if (position < 0) position = 0;
        selectedIndex = position;

        selectedId = leftMenus.get(position).getItemId();
        View v = getRightView();
        // The right pane stays hidden until a show* callback sets it VISIBLE again for the new
        // content.
        if (v != null && v.getVisibility() != View.INVISIBLE) {
            v.setVisibility(View.INVISIBLE);
        }
        // item type 1 is a followed team, 2 is the add-team entry, anything else is a category tab
        int type = leftMenus.get(position).getItemType();
        if (type == 1) {
            presenter.loadTeamFeed(selectedId, 1);
        } else if (type == 2) {
            presenter.loadAddTeam(2);
        } else {
            presenter.loadTeams(leftMenus.get(position).getItemId(), leftMenus.get(position).getType(), skip);
        }
        // The statistics label follows the same type split: 2 gives "addteam", 1 gives "team", and
        // anything else gives "tab".
        AlpsStatisticsHelper.getInstance().recordPositionClick("sec_nav", type == 2 ? "addteam" : type == 1 ? "team" : "tab", "" + position, "2263", "" + selectedId,
                SportSecondaryActivity.class.getSimpleName(), "select");
    }

    @Override
    public void onLeagueTeamChanged(SportLeagueTeamVM vm, boolean subscribe) {
        SportLeagueTeam team = vm.getModel();

        SecondaryMenuItemHolder holder = menu.getAdapter();

        if (!subscribe) {
            showToast("球队取消关注成功");
            List<BaseSecondaryMenuItemVM> itemVMS = holder.getItems();
            for (BaseSecondaryMenuItemVM itemVM : itemVMS) {
                if (itemVM.getModel().getItemId() == team.getId()) {
                    int position = itemVMS.indexOf(itemVM);
                    // leftMenus and the adapter items share positions, so the same index is
                    // removed from both.
                    leftMenus.remove(position);
                    itemVMS.remove(position);
                    holder.notifyItemRemoved(position);
                    holder.notifyItemRangeChanged(position, itemVMS.size());

                    BaseSecondaryMenuItemVM nextVM = CollectionHelper.getAt(itemVMS, position);
                    // Menu focus is cleared when the item that slid into the removed slot is
                    // another followed team.
                    if (nextVM != null && nextVM.getModel().getItemType() == 1) {
                        menu.clearFocus();
                    }
                    teamMenus.remove(team.getId());
                    EventBus.getInstance().post(new LeagueSubscribeChange(vm));
                    EventBus.getInstance().post(new MainRefreshDataEvent());
                    // Returning right after the removal stops the for-each loop from continuing
                    // over a list it has just changed, which would throw
                    // ConcurrentModificationException.
                    return;
                }
            }
        }
    }

    // Both subscriptions do their bus work on a background scheduler and deliver on the main
    // thread. The observers dereference presenter, so this must run after injection, which
    // onCreate guarantees by calling initView last.
    private void onLayoutReady() {
        refreshSubscription = EventBus.getInstance().register(SportRefreshEvent.class);
        refreshSubscription.scheduleOn(RxSchedulers.background())
                .observeOn(RxSchedulers.main())
                .subscribe(new SportRefreshObserver(this, refreshSubscription));

        matchSubscription = EventBus.getInstance().register(SportMatchEvent.class);
        matchSubscription.scheduleOn(RxSchedulers.background())
                .observeOn(RxSchedulers.main())
                .subscribe(new SportMatchObserver(this, matchSubscription));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind and before initView, because both use presenter.
        createComponent().inject(this);
        presenter.bind(this);
        // The extras are read before setupMenu and initView, so the later applyMenuRoot can
        // pre-select the menu item by selectedId and menuType.
        selectedId = getIntent().getIntExtra("pid", 1);
        skip = getIntent().getIntExtra("skip", 0);
        menuType = getIntent().getIntExtra("type", 0);

        setupMenu();
        initView();
    }

    @Override
    public BaseSecondaryMenuView createMenu() {
        return new SearchMenuView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(SportRefreshEvent.class, refreshSubscription);
        EventBus.getInstance().unregister(SportMatchEvent.class, matchSubscription);
        for (Releasable listener : listeners) {
            listener.release();
        }
    }

    // Replaces leftMenus and the menu items from the same model. It then selects the entry
    // matching the launch id and type, which is expected to trigger selectMenuItem through
    // onPositionChanged.
    private void applyMenuRoot(SportLeftMenuRootVM vm) {
        leftMenus = vm.getMenuList();

        menu.setItems(vm.getMenuItemVMList());
        menu.selectItemByIdAndType(selectedId, menuType);
    }

    @Override
    public void showLeftMenu(SportLeftMenuRootVM vm, View v) {
        tryShowExitHint();
        setNetErrorVisible(false);
        SportLeftMenuRoot root = vm.getModel();
        List<SportLeftMenu> menus = root.getMenuList();
        // Every followed-team entry is recorded by id. If an id repeats, the last entry is kept.
        if (!CollectionHelper.isEmpty(menus)) {
            for (SportLeftMenu menu : menus) {
                if (menu.getItemType() == 1) {
                    teamMenus.put(menu.getId(), menu);
                }
            }
        }
        applyMenuRoot(vm);
        if (v != null) v.requestFocus();
    }

    @Override
    public void showTeams(final List<SportTeamVM> teams, int teamId) {
        setNetErrorVisible(false);
        if (teamView == null) {
            teamView = new SportTeamView(this, this);
            teamView.setOnMoreClickListener(this);
        }
        setRightView(teamView);
        View v = getRightView();
        if (v != null && v.getVisibility() != View.VISIBLE) v.setVisibility(View.VISIBLE);
        teamView.setTeams(teams);
        // The menu state is set from whether the list is empty, keyed by the current item id.
        setMenuState(CollectionHelper.isEmpty(teams), selectedId);
    }

    @Override
    public void showLoading() {
        setNetErrorVisible(true);
    }

    @Override
    public void showTeamQuery(String query) {
        // teamView is created even when the query is empty, so a later showTeamList has a view to
        // update.
        if (teamView == null) {
            teamView = new SportTeamView(this, this);
            teamView.setOnMoreClickListener(this);
        }
        if (TextFormatUtil.isEmpty(query)) {
            return;
        }
        applyBackgroundShort(query, true);
    }

    @Override
    public void saveFocus() {
        // Passes the focused view, or null if nothing in the content container has focus, to the
        // presenter with focusable false.
        View v = contentContainer.findFocus();
        presenter.setViewFocusable(v, false);
    }

    @Override
    public boolean handleBackPress() {
        // Back expands and zooms the right pane, then moves focus into it: to the league team list
        // when the picker is visible, otherwise to the pane itself. The result of requestFocus is
        // returned as whether back was handled.
        rightContainer.setExpanded(true);
        SecondaryAnimator.zoomIn(rightContainer, 0.823f);
        if (leagueView != null && leagueView.getVisibility() == View.VISIBLE) {
            return leagueView.teamRecyclerView.requestFocus();
        }
        return rightContainer.requestFocus();
    }

    @Override
    public void onPositionChanged(int position) {
        selectMenuItem(position);
    }

    @Override
    public void onTeamSelected(SportLeagueTeamVM vm, boolean subscribe) {
        // The limit counts teamMenus entries. With three teams followed, a fourth follow is
        // refused with a toast and never reaches the presenter, while unfollows always go through.
        if (subscribe && teamMenus.size() >= 3) {
            showToast("最多只能关注3支球队");
            return;
        }
        presenter.changeLeagueSubscription(vm, subscribe);
    }

    @Override
    public void updateLeagueTeam(SportLeagueTeamVM vm, boolean subscribe) {
        SportLeagueTeam team = vm.getModel();
        SecondaryMenuItemHolder holder = menu.getAdapter();
        // On unfollow, the first menu item whose id matches is removed from leftMenus and the
        // adapter at the same index, then the loop breaks. teamMenus is cleared for the id even
        // when no item matched.
        if (!subscribe) {
            showToast("球队取消关注成功");
            List<BaseSecondaryMenuItemVM> itemVMS = holder.getItems();
            for (BaseSecondaryMenuItemVM itemVM : itemVMS) {
                if (itemVM.getModel().getItemId() == team.getId()) {
                    int position = itemVMS.indexOf(itemVM);
                    leftMenus.remove(position);
                    itemVMS.remove(position);
                    holder.notifyItemRemoved(position);
                    holder.notifyItemRangeChanged(position, itemVMS.size());
                    break;
                }
            }
            teamMenus.remove(team.getId());
        } else {
            showToast("球队关注成功");
            // On follow, a new entry is built from the team and inserted at index 1 of both
            // leftMenus and the adapter items, right after the first entry, so the two lists stay
            // aligned.
            SportLeftMenu menu = new SportLeftMenu();
            menu.setId(team.getId());
            menu.setName(team.getName());
            menu.setPic(team.getLogo());
            menu.setType(1);

            teamMenus.put(team.getId(), menu);
            leftMenus.add(1, menu);
            holder.getItems().add(1, new BaseSecondaryMenuItemVM(menu));
            this.menu.selectPosition(0);
            holder.notifyDataSetChanged();
        }
        // The view model's selected flag and both events are updated for follows and unfollows
        // alike.
        vm.setSelected(subscribe);
        EventBus.getInstance().post(new LeagueSubscribeChange(vm));
        EventBus.getInstance().post(new MainRefreshDataEvent());
    }

    @Override
    public void showFeed(SportRoot sportRoot, int skip) {
        setNetErrorVisible(false);
        List<SportFeedVM> feeds = new ArrayList<>();
        if (feedView == null) {
            feedView = new SportContentView(this, this);
        }
        setRightView(feedView);
        View v = getRightView();
        if (v != null && v.getVisibility() != View.VISIBLE) v.setVisibility(View.VISIBLE);
        // Every feed is wrapped one-to-one in a view model. getFeedList must not return null,
        // because the loop dereferences it directly.
        for (SportFeed feed : sportRoot.getFeedList()) {
            SportFeedVM vm = new SportFeedVM(feed);
            feeds.add(vm);
        }
        feedView.setTitle(sportRoot.getTitle());
        feedView.bindData(feeds);
        setMenuState(CollectionHelper.isEmpty(sportRoot.getFeedList()), selectedId);
    }

    @Override
    public void showLeagues(List<SportLeagueVM> leagues, int skip) {
        setNetErrorVisible(false);
        if (leagueView == null) {
            leagueView = new AddTeamLayout(this, this, this);
        }
        setRightView(leagueView);
        View v = getRightView();
        if (v != null && v.getVisibility() != View.VISIBLE) v.setVisibility(View.VISIBLE);
        setMenuState(CollectionHelper.isEmpty(leagues), -102);
        // The first league starts selected. Each team's view model is marked selected when its id
        // is in teamMenus, so followed teams show as chosen in the picker.
        for (SportLeagueVM league : leagues) {
            List<SportLeagueTeamVM> teamVMS = new ArrayList<>();
            if (leagues.indexOf(league) == 0) league.setIsSelected(true);
            List<SportLeagueTeam> teams = league.getModel().getTeamList();
            if (!CollectionHelper.isEmpty(teams)) {
                for (SportLeagueTeam team : teams) {
                    SportLeagueTeamVM vm = new SportLeagueTeamVM(team);
                    vm.setSelected(teamMenus.containsKey(team.getId()));
                    teamVMS.add(vm);
                }
            }
            league.setTeamVMList(teamVMS);
        }
        leagueView.setLeagues(leagues);
    }

    @Override
    public void showTeamList(int selectedLeagueId, List<SportTeamVM> teams) {               //替换球队
        // Depends on teamView having been created earlier by showTeams or showTeamQuery.
        teamView.replaceTeam(selectedLeagueId, teams);
    }

    @Override
    public boolean onItemSelected(View view, BaseSecondaryMenuItemVM model) {
        // Opens a follow dialog anchored at the selected view and reports the selection as
        // handled. The dialog is kept so that onMenuItemSelected can dismiss it.
        menuDialog = FollowMenuDialog.create(view.getContext(), model);
        menuDialog.setListener(this);
        menuDialog.showAt(view);
        return true;
    }

    @Override
    public void onMenuItemSelected(BaseSecondaryMenuItemVM itemVM) {
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
        }
        // The chosen menu item is converted to a league-team view model and handed to the
        // presenter.
        presenter.refreshLeagueTeam(itemVM.toSportLeagueTeamVM());
    }

    @Override
    public void onMoreClick(int id, SportTeamMore more) {
        presenter.loadTeamMore(id, more);
    }

    // Implemented by objects that need cleanup when the activity is destroyed; register them with
    // addListener.
    public interface Releasable {
        void release();
    }
}
