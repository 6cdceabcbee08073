/*
 * Runs the startup checks as three RxJava streams zipped together. One reads the auto-play
 * setting. One makes sure a device that is not logged in has uploaded its info and may have
 * enabled notifications. One turns on auto update when there is no device token but a
 * signal-source activity or TV settings app exists. runCheck takes two callbacks: one per zipped
 * result on an io thread, and one on the main thread when the chain completes or fails.
 */
package com.dalsaria.leradlauncher.rom.startup.check;

import android.text.TextUtils;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.util.DeviceTypeUtil;
import com.dalsaria.leradlauncher.rom.util.SignalSourceLauncher;

import com.dalsaria.xfunc.func.Callback2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * 启动执行
 */
public class StartupCheckPresenter extends BasePresenter {
    /**
     * Held weakly so a running check does not keep the Viewer reachable; it may read null by the
     * time an error arrives.
     */
    private WeakReference<Viewer> activityRef;
    @Inject
    PreferenceStore authRepository;
    @Inject
    HomeFeedCache uploadRepository;

    @Inject
    public StartupCheckPresenter(Viewer activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void runCheck(Callback2 onEachDone, Callback2 onComplete) {
        // Its value only feeds the zip; nothing reads it.
        Observable<Boolean> autoPlayObs = authRepository.isAutoPlay().observeOn(RxSchedulers.io()).toObservable();

        Observable<Boolean> ensureSettingsObs = authRepository.observeLoginState().flatMap(isLogin -> {
            // Logged-in devices, and devices DeviceTypeUtil reports as type 3, skip the upload and
            // count as done.
            if (isLogin || DeviceTypeUtil.getDeviceType() == 3) {
                return Observable.just(true);
            }
            return uploadRepository.uploadDeviceInfo().flatMap(data -> {
                // A result of "1" or "2" enables notifications; any other result yields false,
                // which still lets the zip proceed.
                switch (data.result) {
                    case "1":
                    case "2":
                        return authRepository.setNotifyEnabled(true);
                }
                return Observable.just(false);
            });
        });

        // 自动更新初始化
        Observable<Boolean> ensureAutoUpdateObs = authRepository.getDeviceToken().flatMap(token -> {
            // Auto update is switched on only when the token is empty and either platform check
            // passes; otherwise the stream passes true through.
            if (TextUtils.isEmpty(token)
                    && (SignalSourceLauncher.hasSignalSourceActivity()
                    || SignalSourceLauncher.hasTvSettingsApp())) {
                return authRepository.setAutoUpdate(true).toObservable();
            }
            return Observable.just(true);
        });

        // The combiner ignores all three values, so false results still count as finished; zip
        // waits for one item from each stream.
        Observable.zip(autoPlayObs, ensureSettingsObs, ensureAutoUpdateObs, (flag1, flag2, flag3) -> new Object())
                .observeOn(RxSchedulers.io())
                .doOnNext(x -> onEachDone.call())
                .observeOn(RxSchedulers.main())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable from BasePresenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown only if the Viewer is still reachable, and onComplete
                        // is called after an error too, so the caller moves on either way.
                        Viewer activity = activityRef.get();
                        if (activity != null) {
                            activity.showToast(e.getMessage());
                        }
                        onComplete.call();
                    }

                    @Override
                    public void onComplete() {
                        onComplete.call();
                    }
                });
    }

}
