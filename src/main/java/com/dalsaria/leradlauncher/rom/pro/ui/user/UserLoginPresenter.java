/*
 * Runs QR-code login and logout for a view that is held only weakly. requestQrCode signs the
 * device id and a fresh nonce, fetches a LoginQrEntity and hands it to the view. pollLoginState
 * starts a one-second interval, and each tick sends a login request with the same nonce and
 * signature. A synchronized filter lets through only the first non-null user, and the main-thread
 * observer then announces the login and disposes the interval through disposePoll. logout runs its
 * side effects inside a deferred Observable and reports true to the view; every subscription is
 * registered with addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import android.content.Intent;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.bll.api.LoginService;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserLoginPresenter extends ItemViewAdapter implements UserLoginContract.Presenter2 {

    /**
     * Set after construction by UserLoginPresenterMembersInjector and used by requestQrCode;
     * polling calls the application component's loginService() instead of this field.
     */
    @Inject
    LoginService loginService;
    /**
     * Held weakly so the presenter does not keep the view alive, and each callback re-checks get()
     * because the view may have been collected while a request was running.
     */
    private WeakReference<UserLoginContract.View2> viewRef;
    /**
     * Handle of the interval started by the most recent pollLoginState call; disposePoll disposes
     * only this subscription.
     */
    private Disposable pollDisposable;
    /**
     * Reset at the start of each poll and set when the first user is accepted; it is read and
     * written only inside the synchronized block on the presenter, because login responses from
     * different ticks can arrive on different threads.
     */
    private boolean loginHandled;


    @Inject
    public UserLoginPresenter(Viewer view) {
        // The injected Viewer must implement View2, or this cast throws ClassCastException.
        this.viewRef = new WeakReference<>(((UserLoginContract.View2) view));
    }

    @Override
    public void requestQrCode() {
        String nonce = SignUtil.createNonce();
        String deviceEid = DeviceInfo2.getInstance().getDeviceId();
        // The request signature is the MD5 digest of a string built from the deviceEid and nonce
        // pairs, sent next to the same nonce and device id.
        String sign = DigestUtil.md5(SignUtil.buildSignString("deviceEid", deviceEid, "nonce", nonce));

        // The request runs under the network scheduler, and the result is delivered on the main
        // thread because it goes straight to the view.
        loginService.getLoginQr(nonce, deviceEid, sign)
                .compose(RxSchedulers.ioNetwork())
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<LoginQrEntity>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(LoginQrEntity data) {
                        if (viewRef.get() != null) {
                            viewRef.get().onQrCodeLoaded(data);
                        }
                    }
                });
    }

    @Override
    public void pollLoginState(String loginAuthId) {

        // 轮询签名参数
        String nonce = SignUtil.createNonce();
        DeviceInfo2.getInstance().getDeviceId();
        // The signature covers the auth id and the nonce, and every tick of this poll reuses the
        // same nonce and signature.
        String sign1 = SignUtil.buildSignString("authid", loginAuthId, "nonce", nonce);
        String sign = DigestUtil.md5(sign1);
        // Cleared before the interval starts so that a poll following an earlier successful one
        // can accept a user again.
        loginHandled = false;

        // Observable.interval emits its first tick after 1000 ms and then one per second, and each
        // tick sends a new request without waiting for the previous one, so responses can overlap.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.pollThread())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                        // Kept so that disposePoll can stop this interval once a user has been
                        // accepted.
                        pollDisposable = d;
                    }

                    @Override
                    public void onNextCompat(Long aLong) {
                        RalrerixApplication.instance.launcherComponent.loginService()
                                .login(nonce, loginAuthId, sign)
                                .compose(RxSchedulers.ioNetwork())
                                .filter(new Predicate<User>() {
                                    @Override
                                    public boolean test(User user) {
                                        // The check and the set happen under one lock so that
                                        // exactly one response wins: if the responses to ticks 3
                                        // and 4 both carry a user, only the first to enter records
                                        // the statistic and calls onUserLogin, and the other is
                                        // filtered out.
                                        synchronized (UserLoginPresenter.this) {
                                            if (user != null && !loginHandled) {
                                                loginHandled = true;
                                                AlpsStatisticsHelper.recordAppControl();
                                                RalrerixApplication.instance.onUserLogin(user);
                                                return true;
                                            }
                                        }
                                        return false;
                                    }
                                })
                                .compose(RxSchedulers.mainThread())
                                .subscribe(new SimpleObserver<User>() {
                                    @Override
                                    public void onSubscribeCompat(Disposable d) {
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onErrorCompat(RxCompatException e) {
                                        super.onErrorCompat(e);
                                    }

                                    @Override
                                    public void onNextCompat(User user) {
                                        if (viewRef.get() != null) {
                                            Toast.makeText(RalrerixApplication.instance, "登录成功", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent("com.dalsaria.leard.leradlauncher.user.login.result");
                                            intent.putExtra("user_is_login", true);
                                            RalrerixApplication.instance.sendBroadcast(intent);
                                            // 发送登录成功事件
                                            EventBus.getInstance().post(new UserLoginEvent(true));
                                            viewRef.get().onUserLoaded(user);
                                        }
                                        // Runs even when the view is gone, so polling stops
                                        // whenever a login has been accepted.
                                        disposePoll();
                                    }
                                });
                    }
                });
    }

    /**
     * Does nothing before any poll has started, because pollDisposable is still null; login
     * requests that earlier ticks already sent are separate subscriptions and are not disposed
     * here.
     */
    public void disposePoll() {
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
    }

    public void stopPolling() {
        disposePoll();
    }

    @Override
    public void logout() {
        // defer postpones these side effects until subscription, so the scheduling that ioThread()
        // applies also covers them; the user is set to USER_NOT_LOGIN, the player manager is
        // started and a logged-out event is posted.
        Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() throws Exception {
                AlpsStatisticsHelper.recordAppControl();
                RalrerixApplication.instance.onUserLogin(User.USER_NOT_LOGIN);
                IqiyiPlayerManager.getInstance().start();
                EventBus.getInstance().post(new UserLoginEvent(false));
                return Observable.just(true);
            }
        }).compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(Boolean logout) {
                        // The value is always true, because call() can only return
                        // Observable.just(true).
                        UserLoginContract.View2 view = viewRef.get();
                        if (view != null) {
                            view.onLogoutResult(logout);
                        }
                    }
                });
    }
}
