/*
 * Implements LocalAppRemover by passing the app to HomeFeedCache.saveLocalApp and subscribing with
 * the schedulers from RxSchedulers.applySchedulers. The Disposable of each subscription goes to
 * the ItemViewAdapter base through addDisposable. The caller's callback runs only on completion.
 * The repository field is set by the generated members injector after construction, so removeApp
 * needs that injection done first.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.select2.HomeLocalAppActions.LocalAppRemover;
import com.dalsaria.xfunc.func.Callback2;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class LocalAppRemovePresenter extends ItemViewAdapter implements LocalAppRemover {
    @Inject
    HomeFeedCache repository;

    /**
     * Held weakly, so the presenter does not keep the host alive.
     */
    WeakReference<Viewer> hostRef;

    @Inject
    public LocalAppRemovePresenter(Viewer host) {
        this.hostRef = new WeakReference<Viewer>(host);
    }

    @Override
    public void removeApp(HomeLocalApp app, Callback2 actionWhenAfter) {
        // repository stays null until members injection has run, so this needs an instance that
        // was built through the factory.
        repository.saveLocalApp(app)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Void>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        // Hands the Disposable to the base's addDisposable, so the subscription is
                        // tracked there.
                        LocalAppRemovePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onCompleted() {
                        // The callback may be null, as LocalAppSelectDialog passes it; it runs
                        // only after completion.
                        if (actionWhenAfter != null) {
                            actionWhenAfter.call();
                        }
                    }
                });
    }
}
