/*
 * Loads the user's film history from UserCenterService, cuts it down to at most three items from
 * the first film-line feed, and hands that list to a weakly held view. It also runs a callback
 * when PreferenceStore.isAutoPlay yields true. Both subscriptions register their Disposable with
 * the ItemViewAdapter base through addDisposable, so disposing there cancels pending work. Because
 * the view is held weakly, results that arrive after it has been collected are dropped. The
 * injected fields are set by member injection after the constructor, so neither method works
 * before that.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.content.film.presenter;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.xfunc.func.Callback2;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserCenterFilmPresenterImpl extends ItemViewAdapter implements UserCenterFilmContract.UserCenterFilmPresenter {
    @Inject
    PreferenceStore userRepository;
    @Inject
    UserCenterService filmRepository;

    private WeakReference<UserCenterFilmContract.UserCenterFilmView> viewRef;

    @Inject
    public UserCenterFilmPresenterImpl(Viewer view) {
        // The Viewer passed in must implement UserCenterFilmView, or this cast throws
        // ClassCastException during construction.
        this.viewRef = new WeakReference<>((UserCenterFilmContract.UserCenterFilmView) view);
    }

    @Override
    public void loadFilms() {
        filmRepository.getFilmHistory(UserUtil.getUserId(), 1, 0)
                .map(filmRoot -> {
                    // Picks the first feed whose type, read with UNKNOWN's ordinal as the default,
                    // equals FiLM_LINE's ordinal.
                    UserCenterFilmFeed filmFeed = CollectionFinder.findFirst(UserCenterItemType.FiLM_LINE, filmRoot.getFilmFeedList(), (type, homeFeed) -> homeFeed.getType(UserCenterItemType.UNKNOWN.ordinal()) == type.ordinal());
                    List<UserCenterFilmItem> filmItemList = new ArrayList<>();
                    // A missing feed or a missing item list yields an empty list instead of an
                    // error, so the view is still told to show an empty list.
                    if (filmFeed == null) return filmItemList;
                    List<UserCenterFilmFeedItem> feedItemList = filmFeed.getItemList();
                    if (feedItemList == null) return filmItemList;
                    // Keeps at most the first three films
                    for (UserCenterFilmFeedItem filmItem : feedItemList) {
                        // Each feed item is cast to UserCenterFilmItem; an item of any other type
                        // makes the map throw, and the stream errors instead of delivering a list.
                        filmItemList.add((UserCenterFilmItem) filmItem);
                        // The check runs after each add. Example: five feed items yield the first
                        // three, and two yield both.
                        if (filmItemList.size() >= 3) break;
                    }
                    return filmItemList;
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<List<UserCenterFilmItem>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        UserCenterFilmPresenterImpl.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<UserCenterFilmItem> filmItemList) {
                        // Null once the view has been garbage collected, in which case the result
                        // is discarded.
                        UserCenterFilmContract.UserCenterFilmView view = viewRef.get();
                        if (view != null) view.showFilms(filmItemList);
                    }
                });
    }

    /**
     * Calls the callback only if isAutoPlay emits true. A false value is filtered out and
     * completes without calling it, and errors are ignored. The callback runs on
     * RxSchedulers.observeScheduler().
     */
    public void runWhenLoggedIn(Callback2 runnable) {
        userRepository.isAutoPlay()
                .filter(aBoolean -> aBoolean)
                .observeOn(RxSchedulers.observeScheduler())
                .subscribe(new MaybeObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        UserCenterFilmPresenterImpl.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        runnable.call();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
