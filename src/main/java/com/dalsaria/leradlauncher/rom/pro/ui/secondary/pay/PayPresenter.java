/*
 * Runs the film payment screen. It loads the film's pay data, builds a signed pay link, draws that
 * link as a QR code bitmap, and checks the order result once a second. requestFilm (or loadFilm
 * for logged-out users) fetches the pay film entity and passes its pay URL to requestPayQrCode.
 * That method stores an authId, which pollPayResult reads to sign each result query. Results reach
 * the view through a weak reference, which the onNext callbacks check before use. The tracked
 * disposables let a new QR request or poll replace the one before it, and disposeAll cancels them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.MediaDetailService;
import com.dalsaria.leradlauncher.rom.bll.api.PayFilmService;
import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm.PayFilmVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.film.vm.PayFilmInfoVM;
import com.dalsaria.palaemon.axis.Axis;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @desc :支付相关：包括二维码获取，支付，状态查询
 */
public class PayPresenter extends ItemViewAdapter implements PayFilmContract.Presenter2 {

    /**
     * Once the view is collected, get() returns null and the onNext callbacks drop their results
     * without calling anything.
     */
    private WeakReference<PayFilmContract.View2> viewRef;

    @Inject
    MediaDetailService filmRepository;
    @Inject
    PayFilmService payRepository;
    @Inject
    VipOrderService resultRepository;
    @Inject
    HomeFeedCache userRepository;

    /**
     * pollDisposable and qrDisposable are disposed before a new poll or QR request starts.
     * disposeAll cancels all three.
     */
    private Disposable pollDisposable;
    private Disposable queryDisposable;
    private Disposable qrDisposable;

    /**
     * Written inside the QR pipeline and read by pollPayResult and the QR callback, always through
     * the synchronized accessors.
     */
    private String authId;
    /**
     * Survives between QR requests only while the user is logged out. Otherwise requestPayQrCode
     * resets it to null.
     */
    private String nonce;

    /**
     * A Viewer that does not implement PayFilmContract.View2 throws ClassCastException here.
     */
    @Inject
    public PayPresenter(Viewer view) {
        viewRef = new WeakReference<>((PayFilmContract.View2) view);
    }


    private synchronized void setAuthId(String authId) {
        this.authId = authId;
    }

    protected synchronized String getAuthId() {
        return authId;
    }

    private synchronized String getNonce() {
        return nonce;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * Needs requestPayQrCode to have set authId first; with no authId it returns without polling.
     * The nonce and sign are made once here, separate from the nonce in the QR link, and reused on
     * every tick. Ticks fire at 1000 ms, 2000 ms, 3000 ms and so on.
     */
    private void pollPayResult() {
        final String authId = getAuthId();
        if (authId == null) {
            return;
        }

        // Stops any earlier timer so each presenter runs one poll loop at a time.
        disposeSafely(pollDisposable);

        final String nonce = SignUtil.createNonce();
        final String s = SignUtil.buildSignString("authid", authId, "nonce", nonce);
        final String sign = DigestUtil.md5(s);

        //每秒轮询一次支付结果
        Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        // Kept so the first pay result can stop this timer.
                        pollDisposable = disposable;
                        PayPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(final Long aLong) {
                        // Each tick starts its own query; ticks do not wait for earlier queries to
                        // finish.
                        resultRepository.payOrder(nonce, authId, sign)
                                .compose(RxSchedulers.ioToMain())
                                .subscribe(new SimpleObserver<PayResult>() {
                                    @Override
                                    public void onSubscribeCompat(Disposable disposable) {
                                        PayPresenter.this.addDisposable(disposable);
                                        // Only the latest query's handle is kept here. Earlier
                                        // ones stay registered through addDisposable.
                                        queryDisposable = disposable;
                                    }

                                    @Override
                                    public void onNextCompat(PayResult payResult) {
                                        // Any PayResult ends polling, whatever its content; the
                                        // view decides what the result means.
                                        disposeSafely(pollDisposable);
                                        Log.d("fx_debug", "onNextCompat-->轮询  ：" + aLong);
                                        if(viewRef.get()!=null){
                                            viewRef.get().onPayResult(payResult);
                                        }
                                    }
                                });

                    }
                });
    }

    /**
     * Same flow as the logged-in branch of requestFilm, minus the user lookup. The QR request
     * starts inside map as a side effect, before the view model reaches the view.
     */
    private void loadFilm(int fid) {
        payRepository.getPayFilm(fid)
                .map(payFilmEntity -> {
                    requestPayQrCode(fid, payFilmEntity.getPayUrl());
                    return new PayFilmVM(payFilmEntity);
                })
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.withLoading(() -> viewRef.get().dismissLoading()))
                .subscribe(new SimpleObserver<PayFilmVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        PayPresenter.this.addDisposable(disposable);
                    }
                    @Override
                    public void onNextCompat(PayFilmVM payFilmVM) {
                        if(viewRef.get()!=null){
                            viewRef.get().bindFilm(payFilmVM);
                        }
                    }
                });
    }

    /**
     * Cancels only the three tracked tasks. Film loads and status queries registered only through
     * addDisposable are not touched here.
     */
    public void disposeAll() {
        disposeSafely(pollDisposable);
        disposeSafely(queryDisposable);
        disposeSafely(qrDisposable);
    }


    /**
     * Turns the film detail into its isPay flag. The filter drops false, so an unpaid film causes
     * no view call at all. For example, isPay false means onPaySuccess is never reached and
     * nothing else is reported.
     */
    @Override
    public void queryPayStatus(int fid) {
        filmRepository
                .getPayFilmInfo(fid)
                .map(PayFilmInfoVM::new)
                .map(PayFilmInfoVM::isPay)
                .filter(isPay -> isPay)//只有已支付时才继续往下传
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        PayPresenter.this.addDisposable(disposable);

                    }

                    @Override
                    public void onNextCompat(Boolean isPay) {
                        if (viewRef.get() != null) {
                            viewRef.get().onPaySuccess();
                        }
                    }
                });
    }

    /**
     * Null is allowed because each field stays null until its first subscription.
     */
    private void disposeSafely(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Shows loading before either branch. withLoading receives a callback that dismisses it.
     */
    @Override
    public void requestFilm(int fid) {

        if (viewRef.get() != null) {
            viewRef.get().showLoading(true);
        }
        if (UserUtil.getCurrentUser().isLogin()) {
            Long userId = UserUtil.getCurrentUser().getUserId();
            // zip emits only after both the film and the user info arrive. An error from either
            // source means nothing is bound.
            Observable.zip(payRepository.getPayFilm(fid), userRepository.getUserInfo(userId), (payFilmEntity, userEntity) -> {
                requestPayQrCode(fid, payFilmEntity.getPayUrl());
                String s = userEntity.toString() + " thread --- value " + Thread.currentThread().getName();
                // Side effect: the fetched user becomes the app-wide current user.
                AppContextHolder.getInstance().setUser(userEntity);
                return new PayFilmVM(payFilmEntity);
            })
                            .compose(RxSchedulers.ioToMain())
                            .compose(RxSchedulers.withLoading(() -> viewRef.get().dismissLoading()))
                            .subscribe(new SimpleObserver<PayFilmVM>() {
                                @Override
                                public void onSubscribeCompat(Disposable disposable) {
                                    PayPresenter.this.addDisposable(disposable);
                                }

                                @Override
                                public void onNextCompat(PayFilmVM payFilmVM) {
                                    if(viewRef.get()!=null){
                                        viewRef.get().bindFilm(payFilmVM);
                                    }
                                }
                            });
        } else {
            loadFilm(fid);
        }
    }

    /**
     * Cancels the previous QR pipeline first, even when url is empty, so an empty url leaves no QR
     * code and no new polling. Otherwise it signs and encrypts the link, renders it at 470 scaled
     * pixels per side, and starts pollPayResult before the bitmap is delivered on the main thread.
     */
    @Override
    public void requestPayQrCode(int fid, String url) {
        disposeSafely(qrDisposable);

        if (TextFormatUtil.isEmpty(url)) {
            return;
        }

        Observable.just(url)
                .map(s -> {
                    //在客户端生成 nonce、authid 与签名，并拼接到支付链接上
                    String n = getNonce();
                    // Logged out: the first call creates N1 and stores it, and later calls reuse
                    // N1, so authId stays the same for this device. Logged in: the stored nonce is
                    // cleared, so each call creates a fresh one.
                    if (n == null) {
                        n = SignUtil.createNonce();
                    }

                    if (!UserUtil.isLoggedIn()) {
                        setNonce(n);
                    } else {
                        setNonce(null);
                    }

                    String deviceId = DeviceInfo2.getInstance().getDeviceId();
                    // authId is the MD5 of the signed string built from deviceEid and the nonce.
                    // sign is then the MD5 over authid and the same nonce.
                    setAuthId(DigestUtil.md5(SignUtil.buildSignString("deviceEid", deviceId, "nonce", n)));

                    String authId = getAuthId();

                    String sign = DigestUtil.md5(SignUtil.buildSignString("authid", authId, "nonce", n));

                    Uri.Builder builder = Uri.parse(s).buildUpon();

                    // Every parameter, including the literal "0" for no_encrypt, is DES-encrypted
                    // with the shared cipher before it is appended.
                    builder.appendQueryParameter("nonce", DesCipher.getInstance().encrypt(n))
                                    .appendQueryParameter("deviceEid", DesCipher.getInstance().encrypt(deviceId))
                                    .appendQueryParameter("authid", DesCipher.getInstance().encrypt(getAuthId()))
                                    .appendQueryParameter("sign", DesCipher.getInstance().encrypt(sign))
                                    .appendQueryParameter("userid", DesCipher.getInstance().encrypt(String.valueOf(UserUtil.getUserId())))
                                    .appendQueryParameter("aid", DesCipher.getInstance().encrypt(String.valueOf(fid)))
                                    .appendQueryParameter("no_encrypt", DesCipher.getInstance().encrypt("0"));

                    return builder.toString();

                })
                .compose(RxSchedulers.ioToComputation())
                .map(s -> QrCodeUtil.generateQrCode(s, Axis.scaleX(470), Axis.scaleY(470)))
                .doOnNext(bitmap -> pollPayResult())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new SimpleObserver<Bitmap>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        PayPresenter.this.addDisposable(disposable);
                        // Stored so the next requestPayQrCode call can cancel this pipeline.
                        qrDisposable = disposable;
                    }

                    @Override
                    public void onNextCompat(Bitmap bitmap) {
                        if(viewRef.get()!=null){
                            // Passes the authId current at delivery time, which a later request
                            // may already have replaced.
                            viewRef.get().showPayQrCode(bitmap, getAuthId());
                        }
                    }

                })
        ;
    }
}
