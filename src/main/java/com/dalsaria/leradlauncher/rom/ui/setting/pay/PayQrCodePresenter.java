/*
 * Builds a signed payment QR code for one pay id and then polls whether that payment has been
 * made. loadQrCode finds the matching PayFunction and reports its title and price. It adds nonce,
 * device id, auth id, sign, user id and pay id, each encrypted with DesCipher, to the function's
 * QR URL, renders a bitmap and starts polling. Polling asks mineAppPreferences.hasApp every 2
 * seconds, calls onPaid and stops at the first true, and calls onTimeout after the last tick.
 * Every subscription goes to addDisposable, and pollDisposable lets the dialog stop polling by
 * itself.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;
import com.dalsaria.xfunc.func.PairConsumer;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PayQrCodePresenter extends BasePresenter {

    @Inject
    MineAppPreferences mineAppPreferences;

    /**
     * Held weakly so the presenter does not keep the view reachable.
     */
    private WeakReference<Viewer> viewRef;
    /**
     * Handle of the current polling subscription; each startPolling replaces it.
     */
    private Disposable pollDisposable;

    /**
     * Kept across loadQrCode calls, so a stored nonce is reused by the next code instead of a new
     * one being created.
     */
    private String authId;
    private String nonce;

    @Inject
    PayQrCodePresenter(Viewer view) {
        viewRef = new WeakReference<>(view);
    }

    private synchronized String getAuthId() {
        return authId;
    }

    private synchronized String getNonce() {
        return nonce;
    }

    private synchronized void setAuthId(String authId) {
        this.authId = authId;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * Does nothing if polling never started; disposing a handle that is already disposed has no
     * effect.
     */
    public void disposePoll() {
        if (pollDisposable != null) {
            pollDisposable.dispose();
        }
    }

    public void loadQrCode(String payId,
                           Consumer2<Bitmap> onQrReady,
                           Callback2 onTimeout,
                           Callback2 onPaid,
                           PairConsumer<String, String> onPayInfo) {
        // If no function has this id, a blank PayFunction is used. When its qrCodeUrl is empty,
        // the filter drops it, the chain completes without a value, and onComplete shows the
        // empty-address toast.
        mineAppPreferences.getPayFunctions()
                .observeOn(RxSchedulers.work())
                .map(functionList -> {
                    for (PayFunction function : functionList) {
                        if (TextUtils.equals(function.id, payId)) {
                            return function;
                        }
                    }
                    return new PayFunction();
                })
                .filter(function -> !TextUtils.isEmpty(function.qrCodeUrl))
                .observeOn(RxSchedulers.main())
                .doOnSuccess(function -> onPayInfo.accept(function.title, function.price))
                .observeOn(RxSchedulers.work())
                .map(function -> function.qrCodeUrl)
                .map(qrCodeUrl -> {
                    // Reuses the stored nonce or creates one. The nonce is kept only when the user
                    // is logged out; when logged in it is cleared, so the next call creates a new
                    // one.
                    String nonce = getNonce();
                    if (nonce == null) {
                        nonce = SignUtil.createNonce();
                    }

                    boolean isLogin = UserUtil.isLoggedIn();
                    if (!isLogin) {
                        setNonce(nonce);
                    } else {
                        setNonce(null);
                    }

                    String deviceId = DeviceInfo2.getInstance().getDeviceId();
                    // authId is the MD5 of the sign string built from device id and nonce, and
                    // sign is the MD5 of the one built from authId and nonce. Both use the same
                    // nonce that is sent in the URL.
                    setAuthId(DigestUtil.md5(SignUtil.buildSignString("deviceEid", deviceId,
                            "nonce", nonce)));

                    String sign = DigestUtil.md5(SignUtil.buildSignString("authid", getAuthId(), "nonce", nonce));

                    Uri.Builder uriBuilder = Uri.parse(qrCodeUrl).buildUpon();
                    // Every query value, including the fixed no_encrypt value, is passed through
                    // DesCipher.encrypt before it is appended.
                    uriBuilder.appendQueryParameter("nonce", DesCipher.getInstance().encrypt(nonce))
                            .appendQueryParameter("deviceEid", DesCipher.getInstance().encrypt(deviceId))
                            .appendQueryParameter("authid", DesCipher.getInstance().encrypt(getAuthId()))
                            .appendQueryParameter("sign", DesCipher.getInstance().encrypt(sign))
                            .appendQueryParameter("userid", DesCipher.getInstance().encrypt(String.valueOf(UserUtil.getUserId())))
                            .appendQueryParameter("glid", DesCipher.getInstance().encrypt(payId))
                            .appendQueryParameter("no_encrypt", DesCipher.getInstance().encrypt("0"));

                    return uriBuilder.toString();
                })
                .map(qrCodeUrlwithParams -> QrCodeUtil.generateQrCode(qrCodeUrlwithParams, AutoLayout.getInstance().scaleX(418), AutoLayout.getInstance().scaleY(418)))
                .doOnSuccess(qrCode -> startPolling(payId, onTimeout, onPaid))
                .observeOn(RxSchedulers.main())
                .subscribe(new MaybeObserver<Bitmap>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        onQrReady.accept(bitmap);
                    }

                    @Override
                    public void onComplete() {
                        // Reached when the filter dropped the function, meaning there is no QR URL
                        // for this pay id.
                        viewRef.get().showToast("支付地址为空");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from any step of the chain, including signing or QR rendering,
                        // ends up here as a toast.
                        viewRef.get().showToast(e.getMessage());
                    }

                });
    }

    // 每2秒查询一次支付结果，最多查询60次后视为超时
    private void startPolling(String payId, Callback2 onTimeout, Callback2 onPaid) {
        // Stops any earlier polling first, so that only one poll runs.
        disposePoll();
        // interval(0, 2s) fires at once and then every 2 seconds. take(60) lets ticks 0 to 59
        // through, so the last check is at 118 seconds, and onComplete, the timeout, follows.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .take(60)
                .observeOn(RxSchedulers.main())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Stored so that checkPaid and disposePoll can stop this poll.
                        pollDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick starts an independent query, so a slow query can overlap the
                        // next tick.
                        checkPaid(payId, onPaid);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        onTimeout.call();
                    }

                });
    }

    /**
     * A true from hasApp(payId) means paid. Disposing the poll stops further ticks and also
     * prevents onComplete, so onTimeout does not fire after a successful payment.
     */
    private void checkPaid(String payId, Callback2 onPaid) {
        mineAppPreferences.hasApp(payId)
                .observeOn(RxSchedulers.main())
                .subscribe(new SingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean paid) {
                        if (paid) {
                            pollDisposable.dispose();
                            onPaid.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }
}
