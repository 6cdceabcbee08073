/*
 * Runs favorite delete and clear requests for the current user through two injected services,
 * doing the work on an IO scheduler and delivering results on the main thread. Each subscription's
 * Disposable is registered with the base presenter via addDisposable. A result reaches the dialog
 * only while the weak reference still holds it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.PlayRecordService;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class FavoritePresenterImpl extends BasePresenter implements FavoriteDialogContract.FavoritePresenter {
    private WeakReference<FavoriteOperationDialog> viewRef;
    @Inject
    UserCenterService repository;
    @Inject
    PlayRecordService favoriteRepository;

    @Inject
    public FavoritePresenterImpl(Viewer view) {
        // The cast fails unless the provided Viewer is a FavoriteOperationDialog. The weak
        // reference lets the dialog be collected while a request is pending.
        viewRef = new WeakReference<>((FavoriteOperationDialog) view);
    }

    @Override
    public void clearFavorites(int autoType) {
        // The user id is read at call time, so the request uses whoever is logged in when the
        // option is chosen.
        long userId = UserUtil.getUserId();
        //清空用户收藏
        repository.clearFavorites(userId, autoType)
                .compose(RxSchedulers.observableIoToMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        FavoritePresenterImpl.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean bool) {
                        // If the dialog has already been collected, the result is dropped without
                        // any callback.
                        if (viewRef.get() != null) {
                            viewRef.get().onClearResult(bool);
                        }
                    }
                });
    }

    @Override
    public void deleteFavorite(int id, int deleteAll, int favoriteType) {
        long userId = UserUtil.getUserId();
        // Argument order differs from this method's parameters: user id, favorite type, item id,
        // then deleteAll.
        favoriteRepository.setFavoriteStatus(
                userId,
                favoriteType,
                id,
                deleteAll
        ).compose(RxSchedulers.observableIoToMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        FavoritePresenterImpl.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean result) {
                        if (viewRef.get() != null) {
                            viewRef.get().onDeleteResult(result);
                        }
                    }
                });
    }
}
