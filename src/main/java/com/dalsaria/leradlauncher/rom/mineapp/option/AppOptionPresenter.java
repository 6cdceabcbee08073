/*
 * Runs the app actions picked in the option dialog through the injected AppDownloadService:
 * queueing a download, removing a queued download and uninstalling a package. Each method builds
 * an Rx chain and composes it with an RxSchedulers work transformer and then observableMain. Each
 * chain hands its Disposable to the base presenter through addDisposable. The dialog is held only
 * weakly and is read for its Context when a call starts. Only uninstall reports back to the
 * dialog, closing it on the first emitted value.
 */
package com.dalsaria.leradlauncher.rom.mineapp.option;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadService;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class AppOptionPresenter extends BasePresenter implements MineAppOptionContract.Presenter2 {

    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    AppDownloadService interactor;

    /**
     * Weak, so the presenter does not keep a dismissed dialog alive; get() returns null once the
     * dialog is collected, and the uninstall result callback checks for that before closing.
     */
    private WeakReference<MineAppOptionDialog> viewRef;

    @Inject
    public AppOptionPresenter(Viewer view) {
        // Casts to MineAppOptionDialog, so any other Viewer throws ClassCastException here.
        viewRef = new WeakReference<MineAppOptionDialog>((MineAppOptionDialog) view);
    }

    @Override
    public void install(AppDownloadComb model) {
        // A null model is ignored and nothing is subscribed.
        if (model == null) return;

        // An exception thrown while building or subscribing the chain, including while reading the
        // dialog's Context, is printed and swallowed; errors emitted later go to onErrorCompat
        // instead.
        try {
            interactor.prepareDownload(viewRef.get().getContext(), model)
                    .compose(RxSchedulers.observableDownload())
                    .compose(RxSchedulers.observableMain())
                    .subscribe(new SimpleObserver<AppDownloadComb>() {
                        @Override
                        public void onSubscribeCompat(Disposable d) {
                            // Handed to the base presenter so this subscription is tracked with
                            // its others.
                            AppOptionPresenter.this.addDisposable(d);
                        }

                        // Emitted items are ignored; the download is only started here.
                        @Override
                        public void onNextCompat(AppDownloadComb appDownloadModel) {
                        }

                        @Override
                        public void onErrorCompat(RxCompatException e) {
                            // Only SimpleObserver's default error handling runs; the dialog is not
                            // told.
                            super.onErrorCompat(e);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remove(@NonNull AppDownloadComb model) {
        // No null check is made here; the model relies on its @NonNull contract, and the Boolean
        // result is discarded.
        interactor
                .queueRemoveDownload(model)
                .compose(RxSchedulers.observableIo())
                .compose(RxSchedulers.observableMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                    }

                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        AppOptionPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean b) {
                    }
                });
    }

    @Override
    public void uninstall(String packageName, boolean needUnInstaller) {
        // A null or empty package name returns before the dialog is touched.
        if (TextUtils.isEmpty(packageName)) return;

        // Uninstall is sent with false. The dialog closes on the first emitted
        // value; on error it is only logged and the dialog stays open.
        interactor.uninstall(
                viewRef.get().getContext(),
                packageName
                , false)
                .compose(RxSchedulers.observableIo())
                .compose(RxSchedulers.observableMain())
                .subscribe(new SimpleObserver() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        AppOptionPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Object o) {
                        // The dialog may have been collected while the uninstall ran, in which
                        // case nothing is closed.
                        MineAppOptionDialog view = viewRef.get();
                        if (view == null) return;
                        view.close();
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        // After the default handling, the error text is logged at info level under
                        // the dev_log tag.
                        Log.i("dev_log", "onErr = " + e.toString());
                    }
                });
    }
}
