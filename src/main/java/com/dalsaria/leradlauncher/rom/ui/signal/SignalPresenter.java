/*
 * Loads the apps offered as signal sources and handles a pick. loadApps asks MineAppPreferences
 * for the app sets, leaving out the launcher's own package, and passes the result to the view's
 * showApps. selectApp saves the picked package in shared preferences and opens that app inside
 * doOnNext, then closes the view in onNext. Both subscriptions hand their Disposable to
 * BasePresenter through addDisposable. The view is held through a weak reference, so the presenter
 * does not keep it reachable.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import android.content.Context;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class SignalPresenter extends BasePresenter implements SignalContract.ISignalPresenter {
    /**
     * Filled by field injection after the constructor returns, so it is still null during
     * construction and usable only once injectMembers has run.
     */
    @Inject
    MineAppPreferences repository;
    private WeakReference<SignalContract.ISignalView> viewRef;

    @Inject
    SignalPresenter(Viewer view) {
        // The injected Viewer must also implement ISignalView, or this cast throws
        // ClassCastException.
        viewRef = new WeakReference<>((SignalContract.ISignalView) view);
    }

    @Override
    public void loadApps(Context context) {
        Set<String> ignore = new HashSet<>();
        // the launcher itself is not offered as a source
        ignore.add(AppContextHolder.getInstance().getApplication().getPackageName());
        repository.updateAppSets(ignore, new HashSet<>())
                .compose(RxSchedulers.observableToMain())
                .subscribe(new SimpleObserver<MineAppRootComb>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        SignalPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(MineAppRootComb rootApp) {
                        viewRef.get().showApps(rootApp);
                    }
                });
    }

    @Override
    public void selectApp(MineApp app) {
        Observable.just(app)
                .compose(RxSchedulers.subscribeOnWork())
                .doOnNext(
                        tempApp -> {
                            // apply() commits the edit to memory at once and writes to disk
                            // asynchronously; a null app would store the empty string under
                            // PREFS_DEVICE_SIGNAL_PREFS.
                            AppContextHolder.getInstance().prefsHelper.prefs.edit().putString("PREFS_DEVICE_SIGNAL_PREFS", tempApp != null ? tempApp.getPackageName() : "").apply();
                            // The preference is written before this check, so an app with an empty
                            // package name still overwrites the stored value but is not opened.
                            if (!TextFormatUtil.isEmpty(tempApp.getPackageName())) {
                                CarpoInstallerImpl.getInstance().open(
                                        viewRef.get().context(),
                                        tempApp.getPackageName());
                            }
                        })
                .compose(RxSchedulers.observableToMain())
                .subscribe(
                        new SimpleObserver<MineApp>() {
                            @Override
                            public void onSubscribeCompat(Disposable d) {
                                SignalPresenter.this.addDisposable(d);
                            }

                            @Override
                            public void onNextCompat(MineApp selectedApp) {
                                // onNext runs only after the doOnNext step has saved and opened
                                // the app, so the view closes after the launch request.
                                viewRef.get().close();
                            }
                        });
    }
}
