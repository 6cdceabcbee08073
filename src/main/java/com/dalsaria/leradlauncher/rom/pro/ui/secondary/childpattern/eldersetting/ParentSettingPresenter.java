/*
 * Loads the current user's child info through an RxJava chain and gives it to the view. The view
 * is held only through a weak reference, so the presenter does not keep a finished activity alive.
 * The chain's Disposable is passed to the inherited addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ParentSettingPresenter extends ItemViewAdapter implements ParentSettingContract.Presenter {
    private WeakReference<ParentSettingContract.View> viewRef;
    private Disposable disposable;

    @Inject
    public ParentSettingPresenter(com.dalsaria.mvparchitecture.viewer.Viewer view) {
        // The view is cast to ParentSettingContract.View, so a Viewer of any other type throws
        // ClassCastException here.
        this.viewRef = new WeakReference<>((ParentSettingContract.View) view);
    }

    private boolean isViewReleased() {
        return viewRef.get() == null;
    }


    @Override
    public void loadChildInfo() {
        // just("") only starts the chain. The user lookup runs inside map, so the scheduler set by
        // applySchedulers decides its thread.
        Observable.just("")
                .map(s -> UserUtil.getCurrentUser().getChildInfo())
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.applyDefaults())
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        ParentSettingPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(ChildInfo childInfo) {
                        // The view may have been collected between subscribing and receiving the
                        // result, and then the result is dropped.
                        if (!isViewReleased()) {
                            viewRef.get().showChildInfo(childInfo);
                        }
                    }
                });


    }

    /**
     * Receives remaining time but does nothing with it.
     */
    @Override
    public void onTimeLeft(long time) {
    }

}
