/*
 * Carries out the film menu's delete and clear requests. Each request reads the current user id,
 * calls UserCenterService or PlayRecordService, applies the shared RxSchedulers transformer, hands
 * the subscription to the base presenter through addDisposable, and delivers the Boolean result to
 * one dialog callback. The dialog is held through a WeakReference, so a result that arrives after
 * the dialog is gone is dropped.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FilmMenuPresenter extends com.dalsaria.mvparchitecture.presenter.BasePresenter implements FilmMenuContract.IPresenter {

    @Inject
    UserCenterService filmRepository;
    @Inject
    PlayRecordService historyRepository;
    WeakReference<FilmMenuDialog> viewRef;

    /**
     * The injected Viewer is cast to FilmMenuDialog, so any other Viewer implementation throws
     * ClassCastException here.
     */
    @Inject
    public FilmMenuPresenter(com.dalsaria.mvparchitecture.viewer.Viewer view) {
        this.viewRef = new WeakReference<>((FilmMenuDialog) view);
    }

    @Override
    public void clearRecentHistory() {
        long uid = UserUtil.getUserId();
        filmRepository.clearUserData(uid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        FilmMenuPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(Boolean isSuccess) {
                        // The weak reference is checked so that a collected dialog receives no
                        // callback.
                        if (viewRef.get() != null) {
                            viewRef.get().onClearFinished(isSuccess);
                        }
                    }
                });
    }

    @Override
    public void deleteFavorite(int vodId, int sourceId, int vodSid) {
        long uid = UserUtil.getUserId();
        // The arguments are passed to the service in the order uid, vodSid, vodId, sourceId; the
        // result goes to onDeleteFinished.
        historyRepository.setFavoriteStatus(uid, vodSid, vodId, sourceId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        FilmMenuPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(Boolean isSuc) {
                        if (viewRef.get() != null) {
                            viewRef.get().onDeleteFinished(isSuc);
                        }
                    }
                });

    }

    @Override
    public void deleteRecentRecord(int favoriteId, int vidType) {
        long uid = UserUtil.getUserId();
        // One recent record is deleted through savePlayRecord with the record id, a null third
        // argument and false; the result goes to onDeleteConfirmed.
        filmRepository.savePlayRecord(uid, favoriteId, null, false)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        FilmMenuPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(Boolean isSuc) {
                        if (viewRef.get() != null) {
                            viewRef.get().onDeleteConfirmed(isSuc);
                        }
                    }
                });
    }

    @Override
    public void clearFavorites(int vidType) {
        long uid = UserUtil.getUserId();
        // The result goes to onFavoritesCleared, which empties the grid through the cell's
        // Listener.
        filmRepository.clearFavorites(uid, vidType)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        FilmMenuPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onResult(Boolean isSuc) {
                        if (viewRef.get() != null) {
                            viewRef.get().onFavoritesCleared(isSuc);
                        }
                    }
                });

    }

}
