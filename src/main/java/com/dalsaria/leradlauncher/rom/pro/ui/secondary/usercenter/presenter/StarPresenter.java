/*
 * Sends favorite-status and clear-favorites requests for the current user to the injected services
 * and reports each Boolean result back to the dialog. Every subscription's Disposable is
 * registered with the base presenter through addDisposable. The dialog is held only weakly, so a
 * result that arrives after the dialog has been collected is dropped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public class StarPresenter extends BasePresenter implements StarContract.StarPresenterApi {
    @Inject
    UserCenterService dataSource;

    @Inject
    PlayRecordService collectRepo;

    /**
     * Weak, so a pending request does not keep the dialog alive.
     */
    WeakReference<StarActionDialog> viewRef;

    @Inject
    public StarPresenter(Viewer view) {
        // The injected view must be a StarActionDialog; any other Viewer throws
        // ClassCastException here.
        this.viewRef = new WeakReference<>((StarActionDialog) view);
    }

    @Override
    public void collectStar(final int starId, int what, final int type) {
        // The user id is read at call time, so each request uses whoever is signed in at that
        // moment.
        long userId = UserUtil.getUserId();
        collectRepo.setFavoriteStatus(userId, type, starId, what)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void handleSubscribe(Disposable d) {
                        // Registering the Disposable ties this request to the presenter's tracked
                        // subscriptions.
                        StarPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void handleNext(Boolean isSuccess) {
                        // A null referent means the dialog was already collected, so the result is
                        // dropped.
                        if(null!=viewRef.get()){
                            viewRef.get().onCollectResult(isSuccess);
                        }
                    }
                });
    }

    @Override
    public void deleteStar(int starId) {
        long userId = UserUtil.getUserId();
        // starId is passed unchanged as the second argument of clearFavorites.
        dataSource.clearFavorites(userId, starId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void handleSubscribe(Disposable d) {
                        StarPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void handleNext(Boolean isSuccess) {
                        if(null!=viewRef.get()){
                            viewRef.get().onDeleteResult(isSuccess);
                        }
                    }
                });
    }
}
