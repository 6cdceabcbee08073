/*
 * Swaps the display ranks of two local app entries and saves the result. swapApps reads the app
 * set from appStore, finds the stored entries whose package names match the two view models,
 * exchanges their ranks and writes the set back. It then applies the same exchange to the view
 * models' own records and notifies the weakly held SwapResultListener. swapInProgress lets only
 * one swap run at a time, and whenDataReady runs a callback once the autoplay preference reads
 * true.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;
import com.dalsaria.xfunc.func.Callback2;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class LocalAppSwapPresenter extends ItemViewAdapter implements LocalAppSwapContract.LocalAppSwapView {
    @Inject
    PreferenceStore appManager;
    @Inject
    HomeFeedCache appStore;
    /**
     * Set before a swap chain starts and cleared only by its finally action; while it is true,
     * further swapApps calls return at once and are dropped, not queued.
     */
    private boolean swapInProgress;
    /**
     * Held weakly so the presenter does not keep the view alive; the constructor casts the
     * injected Viewer, so a Viewer that is not a SwapResultListener fails there with
     * ClassCastException.
     */
    private WeakReference<LocalAppSwapContract.SwapResultListener> viewRef;

    @Inject
    public LocalAppSwapPresenter(Viewer baseView) {
        this.viewRef = new WeakReference<>((LocalAppSwapContract.SwapResultListener) baseView);
    }

    @Override
    public void swapApps(final HomeLocalAppVM homeLocalAppVM, final HomeLocalAppVM homeLocalAppVM2) {
        if (this.swapInProgress) {
            return;
        }
        this.swapInProgress = true;
        // defer postpones reading the app set until the chain is subscribed, instead of reading it
        // when swapApps is called.
        Observable.defer(new Callable<ObservableSource<? extends HashSet<HomeLocalApp>>>() {
            @Override
            public ObservableSource<? extends HashSet<HomeLocalApp>> call() throws Exception {
                HashSet<HomeLocalApp> localApps = LocalAppSwapPresenter.this.appStore.getLocalApps();
                if (localApps == null) {
                    return null;
                }
                return Observable.just(localApps);
            }
        }).map(new Function<HashSet<HomeLocalApp>, Boolean>() {
            @Override
            public Boolean apply(HashSet<HomeLocalApp> hashSet) throws Exception {
                HomeLocalApp homeLocalApp = homeLocalAppVM.getModel().getHomeLocalApp();
                HomeLocalApp homeLocalApp2 = homeLocalAppVM2.getModel().getHomeLocalApp();
                Iterator<HomeLocalApp> it = hashSet.iterator();
                HomeLocalApp homeLocalApp3 = null;
                HomeLocalApp homeLocalApp4 = null;
                // One pass finds both stored entries by package name and stops as soon as both are
                // set; because of the else-if, two view models with the same package name never
                // fill homeLocalApp4, so the swap yields false.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    HomeLocalApp next = it.next();
                    if (next.getPackageName().equals(homeLocalApp.getPackageName())) {
                        homeLocalApp3 = next;
                        if (homeLocalApp4 != null) {
                            break;
                        }
                    } else if (next.getPackageName().equals(homeLocalApp2.getPackageName())) {
                        homeLocalApp4 = next;
                        if (homeLocalApp3 != null) {
                            break;
                        }
                    }
                }
                // A missing entry yields false: no rank changes, nothing is saved and the listener
                // is not called.
                if (homeLocalApp3 == null || homeLocalApp4 == null) {
                    return false;
                }
                // Swap the ranks in the stored set, save it, then swap them on the view models too
                int rank = homeLocalApp3.getRank();
                // Example: stored ranks 2 and 5 become 5 and 2, and the view-model records below
                // go through the same exchange.
                homeLocalApp3.setRank(homeLocalApp4.getRank());
                homeLocalApp4.setRank(rank);
                LocalAppSwapPresenter.this.appStore.setLocalApps(hashSet);
                int rank2 = homeLocalApp.getRank();
                homeLocalApp.setRank(homeLocalApp2.getRank());
                homeLocalApp2.setRank(rank2);
                return true;
            }
        }).compose(RxSchedulers.applyIoToMain()).compose(RxSchedulers.applyErrorHandling()).compose(RxSchedulers.applyFinally(new Action() {
            @Override
            public void run() throws Exception {
                // Clearing the flag in the action given to applyFinally is what lets the next
                // swapApps call through; without it every later swap would be ignored.
                LocalAppSwapPresenter.this.swapInProgress = false;
            }
        })).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribed(Disposable disposable) {
                LocalAppSwapPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onResult(Boolean bool) {
                if (bool.booleanValue()) {
                    // Only a true result notifies the listener, with the view models in the order
                    // swapApps received them.
                    LocalAppSwapPresenter.this.viewRef.get().onAppsSwapped(homeLocalAppVM, homeLocalAppVM2);
                }
            }
        });
    }

    @Override
    public void whenDataReady(final Callback2 callback2) {
        // A false preference value is filtered out and completes without emitting, so the callback
        // never runs; errors reach the empty onError and are dropped. Only a true value reaches
        // onSuccess, on the main scheduler.
        this.appManager.isAutoPlay().filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean bool) throws Exception {
                return bool.booleanValue();
            }
        }).observeOn(RxSchedulers.mainScheduler()).subscribe(new MaybeObserver<Boolean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onSuccess(Boolean bool) {
                callback2.call();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LocalAppSwapPresenter.this.addDisposable(disposable);
            }
        });
    }
}
