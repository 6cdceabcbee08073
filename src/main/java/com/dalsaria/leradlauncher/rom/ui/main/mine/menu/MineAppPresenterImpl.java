/*
 * Carries out the dialog's update, cancel-update and uninstall requests by calling the download
 * service and subscribing to the returned streams through RxSchedulers transforms and
 * SimpleObserver. The constructor's view is kept weakly as the dialog and supplies the Context for
 * update and uninstall. Emitted values are ignored, and errors go to SimpleObserver's default
 * handling. Update and uninstall register their subscriptions with addDisposable, while
 * cancel-update does not.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.menu;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * 更新业务逻辑
 * 卸载业务逻辑
 */
public class MineAppPresenterImpl extends BasePresenter implements MineAppContract.MineAppPresenter {

  /**
   * Filled by the member injector after construction, so it is null inside the constructor.
   */
  @Inject
  AppDownloadService appInteractor;

  /**
   * Held weakly so the presenter does not keep the dialog alive; get() returns null once the
   * dialog has been collected.
   */
  private WeakReference<MineAppMenuDialog> menuRef;

  @Inject
  public MineAppPresenterImpl(Viewer view) {
    super();
    // The view must really be a MineAppMenuDialog, or this cast throws ClassCastException.
    menuRef = new WeakReference<>((MineAppMenuDialog) view);
  }

  @Override
  public void cancelUpdate(@NonNull AppDownloadComb appDownloadComb) {
      // Removes the download from the queue. The Boolean result is not used, and the subscription
      // is not handed to addDisposable.
      appInteractor.queueRemoveDownload(appDownloadComb)
              .compose(RxSchedulers.ioToMain())
              .compose(RxSchedulers.toCompat())
              .subscribe(new SimpleObserver<Boolean>() {
                  @Override
                  public void onSubscribeCompat(Disposable d) {
                  }

                  @Override
                  public void onErrorCompat(RxCompatException e) {
                      super.onErrorCompat(e);
                  }

                  @Override
                  public void onNextCompat(Boolean aBoolean) {

                  }
              });

  }

  @Override
  public void update(AppDownloadComb appDownloadComb) {
    // A null record returns without touching the service, for example when the item has no
    // download record.
    if (appDownloadComb == null) {
      return;
    }
    // The try covers only building and subscribing, including a NullPointerException if menuRef
    // has been cleared. Asynchronous failures arrive in onErrorCompat instead.
    try {
      appInteractor.prepareDownload(menuRef.get().getContext(), appDownloadComb)
              .compose(RxSchedulers.workerToMain())
              .compose(RxSchedulers.toCompat())
              .subscribe(new SimpleObserver<AppDownloadComb>() {
                @Override
                public void onSubscribeCompat(Disposable d) {
                  // Registers the subscription with the base presenter's disposable tracking.
                  MineAppPresenterImpl.this.addDisposable(d);
                }

                @Override
                public void onErrorCompat(RxCompatException e) {
                  super.onErrorCompat(e);
                }

                @Override
                public void onNextCompat(AppDownloadComb appDownloadComb) {

                }
              });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void uninstall(String packageName, boolean boost) {
    // Null or empty package names are ignored.
    if (TextUtils.isEmpty(packageName)) {
      return;
    }
    // Unlike update, this call has no try around it, so a synchronous exception reaches the caller
    // in onOptionSelected.
    appInteractor.uninstall(menuRef.get().getContext(), packageName, boost)
            .compose(RxSchedulers.ioToMain())
            .compose(RxSchedulers.toCompat())
            .subscribe(new SimpleObserver() {
              @Override
              public void onSubscribeCompat(Disposable d) {
                MineAppPresenterImpl.this.addDisposable(d);
              }

              @Override
              public void onErrorCompat(RxCompatException e) {
                super.onErrorCompat(e);
              }

              @Override
              public void onNextCompat(Object o) {

              }
            });
  }
}
