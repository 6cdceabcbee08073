/*
 * Loads one page of home feed items and hands it to the view. loadPage asks the injected
 * HomeFeedCache for a paged feed and maps each HomePagePaging result into a MainRowPageVM. It then
 * applies the schedulers from RxSchedulers and subscribes, registering the subscription through
 * addDisposable. The view is held weakly, so results that arrive after it is gone are dropped.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rowpage.MainRowPageVM;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FeedPresenterImpl extends ItemViewAdapter implements FeedContract.FeedPresenter {
    @Inject
    HomeFeedCache repository;
    /**
     * Weak so the presenter does not keep the view reachable; it is read again for every result.
     */
    private WeakReference<FeedContract.FeedView> view;

    @Inject
    public FeedPresenterImpl(Viewer view) {
        // Throws ClassCastException here if the supplied Viewer is not a FeedView.
        this.view = new WeakReference((FeedContract.FeedView)view);
    }
    @Override
    public void loadPage(int pageIndex, int refreshNum, String customPkg, int actionType) {
        Observable<MainRowPageVM> hotFeed = repository.getPagedFeeds(pageIndex, refreshNum, customPkg, actionType).map(new Function<HomePagePaging, MainRowPageVM>() {
            @Override
            public MainRowPageVM apply(HomePagePaging homePagePaging) throws Exception {
                // Each emission gets a fresh view model carrying the current page, the total page
                // count and the item list.
                MainRowPageVM mainRowPageVM = new MainRowPageVM();
                mainRowPageVM.setCurPage(homePagePaging.getCurPage());
                mainRowPageVM.setTotalPage(homePagePaging.getTotalPage());
                mainRowPageVM.setItems(homePagePaging.getItemList());
                return mainRowPageVM;
            }
        });
        hotFeed.compose(RxSchedulers.applySchedulers()).subscribe(new SimpleObserver<MainRowPageVM>() {
            @Override
            public void onSubscribeCompat(Disposable disposable) {
                FeedPresenterImpl.this.addDisposable(disposable);
            }

            @Override
            public void onNextCompat(MainRowPageVM feedItems) {
                FeedContract.FeedView feedView = view.get();
                // Null once the view has been collected, and the page is then discarded without
                // notice.
                if (feedView != null) {
                    feedView.showPage(feedItems);
                }
            }
        });
    }

}
