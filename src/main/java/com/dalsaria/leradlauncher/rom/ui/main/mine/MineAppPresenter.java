/*
 * Presenter for the mine-app screen: it loads the saved app list, keeps the old order when a list
 * is refreshed, queues downloads and passes single-app settings to MineAppPreferences. Each Rx
 * chain ends on the main scheduler and reports back through the MineAppActivity in activityRef.
 * Each subscription's Disposable goes to BasePresenter.addDisposable. repository and downloader
 * are set after construction by MineAppPresenterMembersInjector, so no method may run before that
 * injection.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine;

import android.content.Context;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;
import com.dalsaria.xfunc.XPair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class MineAppPresenter extends BasePresenter implements MineAppContract.IPresenter {
    /**
     * Weak, so the presenter does not keep the activity reachable; each callback dereferences it
     * at the moment it runs.
     */
    private WeakReference<MineAppActivity> activityRef;

    /**
     * Package-private rather than private so MineAppPresenterMembersInjector in this package can
     * assign it; it stays null until that injection runs.
     */
    @Inject
     MineAppPreferences repository;

    /**
     * Set the same way as repository; only onDownloadsLoaded uses it.
     */
    @Inject
     AppDownloadService downloader;

    @Inject
    MineAppPresenter(Viewer baseView) {
        // Only a MineAppActivity may be passed in; any other Viewer fails this cast with
        // ClassCastException.
        activityRef = new WeakReference<>((MineAppActivity) baseView);
    }

    // 获取单个我的应用
    @Override
    public void onPackageRemoved(String packageName) {
        // Hands the single item for packageName to the activity on the main thread; with no
        // onError override, failures get only SimpleObserver's default handling.
        repository.getMineAppItem(packageName)
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<MineAppItemComb>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(MineAppItemComb item) {
                        activityRef.get().onItemChanged(item);
                    }
                });
    }

    @Override
    public void onContextReady(Context context) {
        // The chain reads the default-app JSON, parses it to a string set, adds the running app's
        // own package name, builds the root from that set, saves it on io, then shows it on main.
        // The loading view opened on subscribe is dismissed in both onNext and onError.
        repository.getDefaultApp()
                .doOnSubscribe(subscription -> activityRef.get().showLoadingWithTop(true, 474))
                .map(listStr -> (Set<String>) GsonFactory.getGson().fromJson(listStr, new StringSetTypeToken(this).getType()))
                .flatMap(sets -> {
                    // The app's own package is added every time, so the saved set holds it even if
                    // the stored JSON did not; because this is a Set, adding it twice changes
                    // nothing.
                    sets.add(AppContextHolder.getInstance().getContext().getPackageName());
                    // The second argument is an empty set. Only the first emission is used; if
                    // updateAppSets completes without emitting, toSingle signals
                    // NoSuchElementException, which reaches onErrorCompat.
                    return repository.updateAppSets(sets, new HashSet<>())
                            .firstElement().toSingle();
                })
                .observeOn(RxSchedulers.io())
                .flatMap(mineAppItemComb -> repository.saveMineApp(mineAppItemComb).firstElement().toSingle())
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<MineAppRootComb>() {

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(MineAppRootComb comb) {
                        // The root is delivered before the loading view is dismissed.
                        activityRef.get().onRootLoaded(comb);
                        activityRef.get().dismissLoading();
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // Default SimpleObserver error handling runs first, then the loading view
                        // closes and the error message is shown as a toast.
                        super.onErrorCompat(e);
                        activityRef.get().dismissLoading();
                        activityRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void onDownloadsLoaded(List<AppDownloadComb> combs) {
        // Queues all given downloads, passing the activity as the first argument; the Boolean
        // result is ignored and errors get only the default handling. subscribeOn(io) moves the
        // queueing off the calling thread, which is the computation scheduler when called from
        // onListsUpdated.
        downloader.queueDownloads(activityRef.get(), combs)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                    }
                });

    }

    @Override
    public void onFlagSaved(String packageName, boolean enabled) {
        // These setters are direct pass-throughs to repository; the presenter adds no scheduler
        // switch, so they start on the caller's thread.
        repository.setAppEnabled(packageName, enabled);
    }

    @Override
    public void onTimestampSaved(String packageName, long time) {
        repository.setAppTime(packageName, time);
    }

    @Override
    public void onMessage(String packageName) {
        repository.setDefaultApp(packageName);
    }

    @Override
    public void onListsUpdated(List<MineAppItemComb> newList, List<MineAppItemComb> oldList) {
        // Deferred so the reordering runs at subscription time on the computation scheduler.
        // newList and its items are changed in place: each item found in oldList by package name
        // takes its old index as position, then newList is sorted ascending by position. Example:
        // old [A, B, C] and new [C, A] give C position 2 and A position 0, so newList becomes [A,
        // C]. Unmatched items keep their existing position. If either list is empty, newList
        // passes through unchanged.
        Observable.defer(new Callable<ObservableSource<List<MineAppItemComb>>>() {
            @Override
            public ObservableSource<List<MineAppItemComb>> call() throws Exception {
                if (!CollectionHelper.isEmpty(oldList)) {
                    if (!CollectionHelper.isEmpty(newList)) {
                        for (int i = 0; i < newList.size(); i++) {
                            MineAppItemComb item = newList.get(i);
                            // pair.key is used as the item's index in oldList; a null pair means
                            // the package is not in oldList, and the position is left alone.
                            XPair<Integer, MineAppItemComb> pair = CollectionFinder.findFirstWithIndex(item.getApp().getPackageName(), oldList,
                                    new CollectionFinder.Matcher<String, MineAppItemComb>() {
                                        @Override
                                        public boolean test(String s, MineAppItemComb obj) {
                                            return s != null && s.equals(obj.getApp().getPackageName());
                                        }
                                    });
                            if (pair != null) {
                                item.setPosition(pair.key);
                            }
                        }
                        // Ascending by position; items with equal positions keep their relative
                        // order because Collections.sort is stable.
                        Collections.sort(newList, (o1,o2) -> o1.getPosition() - o2.getPosition());
                    }
                }
                return Observable.just(newList);
            }
        })
                .subscribeOn(RxSchedulers.computation())
                .doOnNext(new Consumer<List<MineAppItemComb>>() {
                    @Override
                    public void accept(List<MineAppItemComb> mineAppItemCombs) throws Exception {
                        // Builds one download entry per item, in sorted order, and queues them
                        // through onDownloadsLoaded before the list reaches the main thread.
                        if (!CollectionHelper.isEmpty(mineAppItemCombs)) {
                            List<AppDownloadComb> downloadCombs = new ArrayList<>();
                            for (MineAppItemComb item : mineAppItemCombs) {
                                downloadCombs.add(item.getAppDownloadComb());
                            }
                            if (downloadCombs.isEmpty()) return;
                            onDownloadsLoaded(downloadCombs);
                        }
                    }
                })
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<List<MineAppItemComb>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        MineAppPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<MineAppItemComb> combList) {
                        // The updating toast shows only for a non-empty list; the list itself is
                        // not handed to the activity here.
                        if (combList.size() > 0) {
                            activityRef.get().showToast("正在更新");
                        }
                    }
                });
    }
}
