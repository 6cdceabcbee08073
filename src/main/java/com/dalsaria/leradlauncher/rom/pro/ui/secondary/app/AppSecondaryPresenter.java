/*
 * Loads app content for one menu id and turns the response into the view models the activity
 * shows. loadContent cancels any earlier request, fetches through AppRecommendService, converts
 * the result with buildRecommendVM and tags it with the filter key. It then hands the result to
 * the weakly held activity, or reports failure. buildRecommendVM produces one of two shapes. With
 * no rank types, each feed becomes a recommendation section whose items may be sorted by install
 * status and trimmed to a fixed count. Otherwise, each feed becomes a rank entry.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBannerTwo;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppBaseRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendSix;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.AppRecommendService;
import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank.vm.AppRankVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appsix.vm.AppRecommendSixVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appthree.vm.AppRecommendThreeVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.one.vm.AppBannerOneVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.three.vm.AppBannerThreeVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.two.vm.AppBannerTwoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendRootVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.vm.AppRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.leftmenu.vm.BaseSecondaryMenuItemVM;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AppSecondaryPresenter extends BasePresenter implements AppSecondaryContract.ContentPresenter {
    /**
     * Held weakly so a pending request does not keep the activity alive. Every callback reads the
     * activity through get().
     */
    private WeakReference<AppSecondaryActivity> activityRef;
    /**
     * Disposable of the request in flight, disposed when the next loadContent starts.
     */
    private Disposable loadSubscription;

    @Inject
    AppRecommendService recommendRepository;

    @Inject
    SearchApi filterRepository;

    /**
     * The injected view is cast to AppSecondaryActivity, so any other Viewer throws
     * ClassCastException here.
     */
    @Inject
    AppSecondaryPresenter(Viewer view) {
        this.activityRef = new WeakReference<>((AppSecondaryActivity) view);
    }

    @Override
    public void loadContent(int sid, String filterKey, int page, Map<String, String> filterParams) {
        // Only first-page loads show the loading indicator. The margin values depend on whether
        // the menu is shown: 1095 when it is and 920 when it is not, with 553 in both cases.
        if (page <= 1) {
            boolean curr = activityRef.get().isMenuShown();
            activityRef.get().showLoadingWithMargins(
                    true
                    , curr ? 1095 : 920
                    , 553
            );
        }

        // Dropping the earlier subscription stops an older, slower response from overwriting the
        // result of a newer request, such as after a quick tab switch.
        dispose(loadSubscription);

        recommendRepository
                .getRecommendApps(sid, filterKey, page, filterParams)
                .compose(RxSchedulers.networkTransformer())
                .map(appRecommendRoot -> buildRecommendVM(
                        appRecommendRoot,
                        sid
                ))
                .doOnNext(model -> {
                    // Stores the filter key used for this request on the resulting model.
                    model.setFilterId(filterKey);
                })
                .compose(RxSchedulers.mainTransformer())
                .compose(RxSchedulers.finallyTransformer(() -> activityRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<AppRecommendRootVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        // Kept both for the dispose call at the start of the next load and in the
                        // base presenter's disposables.
                        loadSubscription = disposable;
                        AppSecondaryPresenter.this.addDisposable(loadSubscription);
                    }

                    @Override
                    public void onNextCompat(AppRecommendRootVM recommendRootVM) {
                        activityRef.get().onRecommendLoaded(recommendRootVM);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        // After the base error handling, the activity shows its network error
                        // view.
                        activityRef.get().onLoadFailed();
                    }
                });

    }

    /**
     * vodId is the sid of the request. It is written onto each recommendation feed but not onto
     * rank feeds.
     */
    private AppRecommendRootVM buildRecommendVM(AppRecommendRoot recommend, Integer vodId) {

        final AppRecommendRootVM recommendRootVM = new AppRecommendRootVM(recommend);
        List<AppFeed> feedList;
        // A response without a feed list returns a view model with no recommendation, rank, menu
        // or filter lists set.
        if ((feedList = recommend.getFeedList()) == null) return recommendRootVM;

        // An empty or missing rank-type list marks a recommendation page; any rank type makes it a
        // rank page.
        if (CollectionHelper.isEmpty(recommend.getRankTypeList())) {
            // 推荐界面数据
            List<AppRecommendVM> list = new ArrayList<>();
            recommendRootVM.setAppRecommendVMS(list);

            for (AppFeed feedData : feedList) {
                feedData.setVodid(vodId);
                AppRecommendVM temp = new AppRecommendVM(feedData);
                int changType = AppFeedItemType.UNKNOWN.getCode();
                List feedItems = feedData.getFeedItemList();
                // Orders items by the ordinal of AppInstallUtil.getAppStatus for their package and
                // version code, lowest first, so items are grouped by install status.
                Comparator comparator = new Comparator<AppFeedItem>() {
                    @Override
                    public int compare(AppFeedItem a, AppFeedItem b) {
                        return AppInstallUtil.getAppStatus(a.getPackageName(), a.getVersionCode()).ordinal() - AppInstallUtil.getAppStatus(b.getPackageName(), b.getVersionCode()).ordinal();
                    }
                };
                // Each section type keeps a fixed number of items: 1, 2, 3, 6 and 3 in the order
                // of these branches. The list is sorted and cut only when it has at least that
                // many items. For example, a BANNER_TWO feed with 5 items is sorted and its first
                // 2 kept, while one with 1 item stays unsorted and whole.
                if (feedData.getType(changType).intValue() == AppFeedItemType.BANNER_ONE.getCode()) {
                    if (feedItems.size() >= 1) {
                        Collections.sort(feedItems, comparator);
                        feedData.setFeedItemList(feedItems.subList(0, 1));
                    }
                    temp.setItemVMList(temp.getItemVMs(AppBannerOne.class, (item) -> new AppBannerOneVM(item)));
                } else if (feedData.getType(changType).intValue() == AppFeedItemType.BANNER_TWO.getCode()) {
                    if (feedItems.size() >= 2) {
                        Collections.sort(feedItems, comparator);
                        feedData.setFeedItemList(feedItems.subList(0, 2));
                    }
                    temp.setItemVMList(temp.getItemVMs(AppBannerTwo.class, (item) -> new AppBannerTwoVM(item)));
                } else if (feedData.getType(changType).intValue() == AppFeedItemType.BANNER_THREE.getCode()) {
                    if (feedItems.size() >= 3) {
                        Collections.sort(feedItems, comparator);
                        feedData.setFeedItemList(feedItems.subList(0, 3));
                    }
                    temp.setItemVMList(temp.getItemVMs(AppBannerThree.class, (item) -> new AppBannerThreeVM(item)));
                } else if (feedData.getType(changType).intValue() == AppFeedItemType.RECOMMEND_SIX.getCode()) {
                    if (feedItems.size() >= 6) {
                        Collections.sort(feedItems, comparator);
                        feedData.setFeedItemList(feedItems.subList(0, 6));
                    }
                    temp.setItemVMList(temp.getItemVMs(AppRecommendSix.class, (item) -> new AppRecommendSixVM(item)));
                } else if (feedData.getType(changType).intValue() == AppFeedItemType.RECOMMEND_THREE.getCode()) {
                    if (feedItems.size() >= 3) {
                        // Same ordering as the comparator above, but each item is cast to
                        // AppRecommendThree to read its package name and version code.
                        Collections.sort(feedItems, new Comparator<AppBaseRecommend>() {
                            @Override
                            public int compare(AppBaseRecommend a, AppBaseRecommend b) {
                                return AppInstallUtil.getAppStatus(((AppRecommendThree) a).getPackageName(), ((AppRecommendThree) a).getVersionCode()).ordinal() - AppInstallUtil.getAppStatus(((AppRecommendThree) b).getPackageName(), ((AppRecommendThree) b).getVersionCode()).ordinal();
                            }
                        });
                        feedData.setFeedItemList(feedItems.subList(0, 3));
                    }
                    temp.setItemVMList(temp.getItemVMs(AppRecommendThree.class, (item) -> new AppRecommendThreeVM(item)));
                }
                // A feed whose type matches none of the five codes is still added, with no item VM
                // list set here.
                list.add(temp);
            }
        } else {
            // 排行界面数据
            List<AppRankVM> rankVMS = new ArrayList<>();
            // Rank feeds are wrapped as they come, without sorting, trimming or a vodid.
            for (AppFeed feedData : feedList) {
                AppRankVM temp = new AppRankVM(feedData);
                rankVMS.add(temp);
            }
            recommendRootVM.setAppRankVMS(rankVMS);
        }


        // 左侧菜单
        List<BaseSecondaryMenuItemVM> menuList = new ArrayList<>();
        // Menu entries are wrapped for both page shapes. The activity applies them only while its
        // menu is still empty, through setMenuItems.
        CollectionHelper.forEach(recommend.getMenuList(), appMenu -> {
            BaseSecondaryMenuItemVM baseSecondaryMenuItemVM = new BaseSecondaryMenuItemVM(appMenu);
            menuList.add(baseSecondaryMenuItemVM);
        });
        recommendRootVM.setMenuItemVMList(menuList);

        // 过滤器数据
        List<AppFilterVM> filterList = new ArrayList<>();
        // Filters are wrapped the same way, and showRecommendContent passes them to the recommend
        // pane together with the sid.
        CollectionHelper.forEach(recommend.getFilterList(), filter -> {
            AppFilterVM appFiltterVM = new AppFilterVM(filter);
            filterList.add(appFiltterVM);
        });
        recommendRootVM.setFilterVMList(filterList);

        return recommendRootVM;
    }

}
