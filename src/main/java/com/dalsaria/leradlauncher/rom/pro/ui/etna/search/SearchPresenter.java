/*
 * Fetches a search export by id and hands it to the search activity. The constructor keeps the
 * injected Viewer as a weak reference to TEtnaSearchActivity, and member injection fills in
 * dataSource afterwards. loadSearch subscribes with delivery on the main scheduler and registers
 * each subscription through the inherited addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search.TSearchEtnaExportRoot;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.push.SearchEtnaApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class SearchPresenter extends ItemViewAdapter implements SearchContract.Presenter2 {

    /**
     * Member injection sets this after construction, so it is still null inside the constructor,
     * and loadSearch must not run before injection completes.
     */
    @Inject
    SearchEtnaApi dataSource;

    private WeakReference<TEtnaSearchActivity> activityRef;

    @Inject
    SearchPresenter(Viewer presenter) {
        // The Viewer must be a TEtnaSearchActivity, or this cast throws ClassCastException. The
        // weak reference lets the activity be collected while a request is pending.
        activityRef = new WeakReference<TEtnaSearchActivity>((TEtnaSearchActivity) presenter);
    }

    @Override
    public void loadSearch(int id) {
        // observeOn moves delivery to the main thread, because onNextCompat reaches the activity's
        // views through showSearchResult.
        dataSource.etnaExport(id)
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<TSearchEtnaExportRoot>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SearchPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(TSearchEtnaExportRoot item) {
                        // If the activity has been collected, the result is dropped without error.
                        TEtnaSearchActivity activity = activityRef.get();
                        if (activity != null) {
                            activity.showSearchResult(item);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                    }
                });
    }
}
