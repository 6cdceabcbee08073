/*
 * Presenter for the home channel list. loadRecords reads the home feeds, pairs each with its
 * stored record by id, sorts by rank and hands the list to the view, keeping it for saveOrder.
 * saveOrder stamps every kept item with the view's current sort index, and saveRecords re-ranks
 * the records of a given list and persists them on an IO thread. Subscriptions are registered
 * through addDisposable, and view callbacks in loadRecords are skipped once the view is gone.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.channelitem.ChannelItem;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HomePresenterImpl extends ItemViewAdapter implements HomeContract.HomePresenter {

    @Inject
    HomeFeedCache homeDataManager;
    /**
     * Weak so the presenter does not keep the view alive; every get() may return null.
     */
    WeakReference<HomeContract.HomeView> view;

    private List<ChannelItem> records;

    @Inject
    public HomePresenterImpl(Viewer view) {
        this.view = new WeakReference<>((HomeContract.HomeView) view);
    }

    @Override
    public void loadRecords() {
        homeDataManager.getHomeFeeds()
                .map(homeFeeds -> {
                    // Stored records are read again on each emission of the feed stream.
                    List<HomePageDataRecord> dataRecords = homeDataManager.getDataRecord().getDataRecords();
                    // Each load builds a new list that replaces the records field once delivered,
                    // and saveOrder later works on that list.
                    List<ChannelItem> loaded = new ArrayList<>(homeFeeds.size());
                    //如果数据库没有值
                    if (dataRecords == null || dataRecords.size() <= 0) {
                        // No stored records yields an empty list, so the view is shown nothing
                        // rather than an error.
                        return loaded;
                    }
                    for (HomeFeed homeFeed : homeFeeds) {
                        // Feeds without a record of the same id are dropped.
                        HomePageDataRecord first = CollectionFinder.findFirst(homeFeed.getId(), dataRecords,
                                (id, dataRecord) -> dataRecord.getId() == id);//进行查找
                        // If the view is gone mid-load, the remaining feeds are skipped, so the
                        // delivered list can be partial.
                        if (first != null && view.get() != null) {
                            //一一添加
                            loaded.add(new ChannelItem(homeFeed, first, view.get().getSortIndex()));
                        }
                    }
                    if (!CollectionHelper.isEmpty(loaded)) {
                        // Sorts by ascending record rank through ChannelItem.compareTo.
                        Collections.sort(loaded);
                    }
                    return loaded;
                })
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<List<ChannelItem>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        if (view.get() != null) {
                            view.get().showError();
                        }
                    }

                    @Override
                    public void onNextCompat(List<ChannelItem> channelItemList) {
                        // Replaces the kept list even when the view is gone, so saveOrder still
                        // sees the latest load.
                        records = channelItemList;
                        if (view.get() != null) {
                            view.get().showRecords(channelItemList);
                        }
                    }
                });
    }

    @Override
    public void saveOrder() {
        // Does nothing until a load has delivered a non-empty list.
        if (records != null && records.size() > 0) {
            for (ChannelItem item : records) {
                // Each item's position becomes the current sort index, which the select list reads
                // as its mode.
                item.setPosition(view.get().getSortIndex());
            }
            view.get().showContent();
        }

    }

    @Override
    public void saveRecords(List<ChannelItem> channelItemList) {
        // Collects the items' records in list order, lets RankSortFunction rewrite their ranks
        // using each item's visibility snapshot, then hands the re-ranked records to the cache for
        // saving.
        Observable.fromIterable(channelItemList)
                .map(ChannelItem::getRecord)
                .toList()
                .toObservable()
                .map(new RankSortFunction(channelItemList))
                .compose(RxSchedulers.ioToIo())
                .subscribe(new SimpleObserver<List<HomePageDataRecord>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<HomePageDataRecord> dataRecords) {
                        homeDataManager.saveRecords(dataRecords);
                    }
                });
    }

}
