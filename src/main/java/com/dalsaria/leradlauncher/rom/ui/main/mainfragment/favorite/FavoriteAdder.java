/*
 * Presenter that marks a video as a favorite for the current user: it calls the injected
 * PlayRecordService with status 1, sends the result through the scheduler and compat transformers,
 * and reports back to a view it holds only weakly. The constructor takes the view, while
 * repository is filled in later by member injection, so addFavorite must not run before injection
 * has finished. Each subscription's Disposable goes to the base adapter through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.favorite;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FavoriteAdder extends ItemViewAdapter implements FavoriteContract.FavoriteContractPresenter {

    /**
     * Held weakly, so this presenter does not keep its view reachable; get() returns null once the
     * view has been collected.
     */
    private WeakReference<FavoriteContract.FavoriteContractView> viewRef;
    @Inject
    PlayRecordService repository;

    @Inject
    public FavoriteAdder(Viewer view) {
        // The cast requires the injected Viewer to be a FavoriteContractView; any other view
        // throws ClassCastException here.
        this.viewRef = new WeakReference<>((FavoriteContract.FavoriteContractView) view);
    }

    @Override
    public void addFavorite(int videoGroup, int videoId) {
        // The user id is read when the call is made, not when the presenter is built.
        long userId = UserUtil.getUserId();
        // The literal 1 is the status value sent to the service for adding a favorite.
        repository.setFavoriteStatus(userId, videoGroup, videoId, 1)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.applyCompat())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Hands the subscription to the adapter's addDisposable.
                        FavoriteAdder.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean result) {
                        // The Boolean from the service is passed on unchanged, and the success
                        // toast follows whether it is true or false.
                        viewRef.get().onFavoriteResult(result);
                        viewRef.get().showToast("收藏成功");
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // Runs the base SimpleObserver error handling before the failure toast is
                        // shown.
                        super.onErrorCompat(e);
                        viewRef.get().showToast("收藏失败");
                    }
                });
    }
}
