/*
 * Loads an album's stars from MediaDetailService. It keeps only people items found in people-type
 * feeds, wraps each one in a StarListItemVM and hands the whole list to the view at once. The view
 * is held weakly, and each subscription's disposable is registered through the base class's
 * addDisposable. The constructor sets only the view, so repository must be injected before
 * loadStars runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListItemPeople;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star.StarListRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.star.vm.StarListItemVM;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class StarListPresenter extends ItemViewAdapter implements StarListContract.Presenter2 {

    /**
     * Held weakly so the presenter does not itself keep the activity alive.
     */
    private WeakReference<StarListContract.View2> viewRef;

    @Inject
    MediaDetailService repository;

    @Inject
    StarListPresenter(Viewer view) {
        // The Viewer is cast to View2 here, so any other Viewer fails at construction with a
        // ClassCastException.
        viewRef = new WeakReference<>((StarListContract.View2) view);
    }

    /**
     * 取出所有的明星
     */
    private List<StarListItemPeople> toPeopleList(StarListRoot starListRoot) {
        List<StarListItemPeople> res = new ArrayList<>();
        List<StarListFeed> feedList = starListRoot.getFeedList();
        // A null or empty feed list gives an empty result. That still reaches the view as an empty
        // list through toList.
        if (CollectionHelper.isEmpty(feedList)) return res;

        for (StarListFeed feed : feedList) {
            List<StarListFeedItem> items = feed.getItems();
            // A feed counts only when its type code equals PEOPLE's, with UNKNOWN's code handed to
            // getType. Items of other classes inside a matching feed are skipped.
            if (feed.getType(StarListFeedItemType.UNKNOWN.getCode()) == StarListFeedItemType.PEOPLE.getCode()
                && !CollectionHelper.isEmpty(items)) {

                for (StarListFeedItem item : items) {
                    if (item instanceof StarListItemPeople) {
                        res.add((StarListItemPeople) item);
                    }
                }

            }
        }

        return res;
    }

    @Override
    public void loadStars(int albumId) {
        // The root becomes a flat list of people, each person becomes a view model, and toList
        // gathers them again so the view gets one list per load. For example, people feeds of 3
        // and 2 stars give a single list of 5.
        repository.getStarList(albumId)
            .map(starListRoot -> toPeopleList(starListRoot))
            .flatMap(new Function<List<StarListItemPeople>, ObservableSource<StarListItemPeople>>() {
                @Override
                public ObservableSource<StarListItemPeople> apply(List<StarListItemPeople> list) throws Exception {
                    return Observable.fromIterable(list);
                }
            })
            .map(StarListItemVM::new)
            .toList()
            .toObservable()
            .compose(RxSchedulers.applyObservableSchedulers())
            .subscribe(new SimpleObserver<List<StarListItemVM>>() {
                @Override
                public void onSubscribeCompat(Disposable d) {
                    // Registering the disposable lets the base class cancel this request.
                    StarListPresenter.this.addDisposable(d);
                }

                @Override
                public void onNextCompat(List<StarListItemVM> starListItemVMS) {
                    // The view is looked up through the weak reference only when the list arrives.
                    viewRef.get().showStars(starListItemVMS);
                }
            });
    }
}
