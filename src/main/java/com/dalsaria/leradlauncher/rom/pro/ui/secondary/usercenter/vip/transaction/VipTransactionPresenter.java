/*
 * Drives the VIP purchase screen: it loads the list of VIP products, refreshes the signed-in user,
 * and runs the QR payment flow. pay builds a signed, DES-encrypted authorization URL and renders
 * it as a QR bitmap for the view. At the moment the bitmap exists it starts pollPayResult, which
 * asks the order service every second whether the order was paid and stops on the first answer.
 * The two flows share authId and nonce, which are written inside Rx callbacks that run off the
 * calling thread. Results reach the view through a weak reference, and every subscription is also
 * registered with addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.graphics.Bitmap;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.usercenter.vip.VipTransactionComb;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.appinfo.DesCipher;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;
import com.dalsaria.leard.leradlauncher.provider.dal.util.DigestUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;
import com.dalsaria.leradlauncher.rom.bll.api.VipOrderService;
import com.dalsaria.leradlauncher.rom.bll.manager.DeviceInfo2;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtil;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.common.util.SignUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.event.UserInfoRefreshEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionVM;
import com.dalsaria.palaemon.axis.Axis;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.Viewer;

public class VipTransactionPresenter extends ItemViewAdapter implements VipTransactionContract.Presenter2 {
    /**
     * Held weakly so a pending request does not keep the view alive; each callback reads it with
     * get().
     */
    private WeakReference<VipTransactionContract.View2> viewRef;
    @Inject
    VipOrderService transactionInteractor;
    @Inject
    HomeFeedCache userInteractor;
    /**
     * Identifier of the current QR authorization, set by each pay call and read by the polling
     * loop; it stays null until the first QR is built, which makes pollPayResult return early.
     */
    private String authId;
    /**
     * Kept so that a new pay call or releaseDisposables can cancel the previous QR pipeline.
     */
    private Disposable qrDisposable;
    /**
     * Handle on the one-second polling loop; each pollPayResult call replaces it, and it is
     * disposed once a payment result arrives.
     */
    private Disposable pollDisposable;
    /**
     * Nonce remembered between pay calls only while no user is logged in, so a logged-out device
     * keeps the same authId across QR refreshes.
     */
    private String nonce;

    /**
     * The Viewer supplied by injection is cast to View2, so a Viewer of any other type fails here
     * with ClassCastException.
     */
    @Inject
    public VipTransactionPresenter(Viewer view) {
        viewRef = new WeakReference<>((VipTransactionContract.View2) view);
    }

    private synchronized void setAuthId(String authId) {
        this.authId = authId;
    }

    private void setNonce(String nonce) {
        this.nonce = nonce;
    }

    private synchronized String getNonce() {
        return nonce;
    }

    @Override
    public void pay(int vipType, int glid, String authUrl) {
        // A null URL leaves nothing to encode, so no QR is built and no polling starts.
        if (authUrl == null) {
            return;
        }
        disposeQuietly(qrDisposable);
        // The 500 ms delay moves the URL building onto RxJava's computation scheduler, which is
        // why authId and the stored nonce are read through synchronized getters.
        Observable.just(authUrl).delay(500, TimeUnit.MILLISECONDS).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                String nonce = getNonce();
                // Reuse the stored nonce if there is one. Example: while logged out, the first
                // call creates nonce N and stores it; the second call finds N, so deviceEid and N
                // hash to the same authId as before. When logged in, the stored value is cleared,
                // so the next call draws a fresh nonce.
                if (nonce == null) {
                    nonce = SignUtil.createNonce();
                }
                if (!UserUtil.isLoggedIn()) {
                    setNonce(nonce);
                } else {
                    setNonce(null);
                }
                String deviceEid = DeviceInfo2.getInstance().getDeviceId();
                setAuthId(DigestUtil.md5(SignUtil.buildSignString("deviceEid", deviceEid, "nonce", nonce)));
                // authid 由deviceEid、nonce参数md5加密后获得。
                String authid = getAuthId();
                // sign is the md5 of the authid/nonce sign string; pollPayResult rebuilds the same
                // pairing with a nonce of its own.
                String sign = DigestUtil.md5(SignUtil.buildSignString("authid", authid, "nonce", nonce));
                Uri.Builder builder = Uri.parse(authUrl).buildUpon();
                // Every query value except channel goes through DesCipher before it is appended;
                // the user id, glid and the literal "0" are turned into strings first.
                builder.appendQueryParameter("nonce", DesCipher.getInstance().encrypt(nonce));
                builder.appendQueryParameter("deviceEid", DesCipher.getInstance().encrypt(deviceEid));
                builder.appendQueryParameter("authid", DesCipher.getInstance().encrypt(getAuthId()));
                builder.appendQueryParameter("sign", DesCipher.getInstance().encrypt(sign));
                builder.appendQueryParameter("userid", DesCipher.getInstance().encrypt(String.valueOf(UserUtil.getUserId())));
                builder.appendQueryParameter("glid", DesCipher.getInstance().encrypt(String.valueOf(glid)));
                builder.appendQueryParameter("channel", ChannelUtil.getChannel());
                builder.appendQueryParameter("no_encrypt", DesCipher.getInstance().encrypt("0"));
                return builder.toString();
            }
        }).compose(RxSchedulers.io()).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String s) throws Exception {
                // The URL is drawn as a QR bitmap of 418 by 418, scaled per axis through Axis.
                return QrCodeUtil.generateQrCode(s, Axis.scaleX(418), Axis.scaleY(418));
            }
        }).doOnNext(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // Polling starts as soon as the bitmap exists, before the view has shown it, and
                // uses the authId just stored.
                pollPayResult();
            }
        }).compose(RxSchedulers.ioToMain()).subscribe(new SimpleObserver<Bitmap>() {
            @Override
            public void onSubscribeCompat(Disposable d) {
                addDisposable(d);
                // Stored so the next pay call can cancel this pipeline before building a new QR.
                qrDisposable = d;
            }

            @Override
            public void onNextCompat(Bitmap qrCode) {
                // The view gets the bitmap together with the authId it encodes.
                viewRef.get().showQrCode(qrCode, getAuthId());
            }
        });

    }

    private void pollPayResult() {
        String authId = getAuthId();
        if (authId == null) {
            return;
        }
        // Only one polling loop runs at a time, because a repeated pay cancels the old loop before
        // this one starts.
        disposeQuietly(pollDisposable);
        // A fresh nonce and its sign are fixed for the life of this loop, while authId is read
        // again on every tick.
        String nonce = SignUtil.createNonce();
        String sign = DigestUtil.md5(SignUtil.buildSignString("authid", authId, "nonce", nonce));
        // The first tick comes after one second, then one every second until the loop is disposed.
        Observable.interval(1000, 1000, TimeUnit.MILLISECONDS).compose(RxSchedulers.io())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                        pollDisposable = d;
                    }

                    @Override
                    public void onNextCompat(Long aLong) {
                        String authId = getAuthId();
                        // Each tick issues its own payOrder request; the requests are not chained,
                        // so a slow response can overlap the next tick.
                        transactionInteractor.payOrder(nonce, authId, sign)
                                .map(new Function<PayResult, Integer>() {
                                    @Override
                                    public Integer apply(PayResult payResult) throws Exception {
                                        // Maps the reported gCid string to a VIP type: "1" gives
                                        // 2, "3" gives 3, "1,3" gives 1, and any other value, null
                                        // included, gives 0.
                                        if (String.valueOf(1).equals(payResult.getGCid())) {
                                            return 2;
                                        }
                                        if (String.valueOf(3).equals(payResult.getGCid())) {
                                            return 3;
                                        }
                                        if ("1,3".equals(payResult.getGCid())) {
                                            return 1;
                                        }
                                        return 0;
                                    }
                                })
                                .compose(RxSchedulers.ioToMain()).subscribe(new SimpleObserver<Integer>() {
                            @Override
                            public void onSubscribeCompat(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNextCompat(Integer vipType) {
                                // Any result, even 0, ends polling and opens the pay dialog with
                                // that type.
                                disposeQuietly(pollDisposable);
                                viewRef.get().showPayDialog(true, vipType);
                            }
                        });
                    }
                });
    }

    /**
     * Synchronized to pair with setAuthId, since the QR build writes authId from an Rx worker
     * thread while the view callback and the polling loop read it.
     */
    protected synchronized String getAuthId() {
        return authId;
    }

    /**
     * Cancels the polling loop and the QR pipeline; a second call, or a call before pay, does
     * nothing more because disposeQuietly skips null or disposed handles.
     */
    public void releaseDisposables() {
        disposeQuietly(pollDisposable);
        disposeQuietly(qrDisposable);
    }

    private void disposeQuietly(Disposable disposable) {
        // Null or already disposed handles are ignored, so callers need no checks of their own.
        if (disposable == null || disposable.isDisposed()) {
            new StringBuilder().append("disposableFail:").append(disposable != null).toString();
            return;
        }
        disposable.dispose();
    }

    @Override
    public void loadUser(long userId, boolean update, boolean clearCache) {
        // Fetches the user by id and wraps it in UserInfoVM, then runs two side effects before the
        // view sees it.
        userInteractor.getUserInfo(userId)
                .map(UserInfoVM::new)
                .doOnNext(new Consumer<UserInfoVM>() {
                    @Override
                    public void accept(UserInfoVM userInfoVM) throws Exception {
                        // The user model is published to AppContextHolder before the view is told,
                        // and the cache is cleared only after the new user is set.
                        User user = userInfoVM.getModel();
                        user.toString();
                        AppContextHolder.getInstance().setUser(user);
                        if (clearCache) {
                            AppContextHolder.getInstance().clearCache();
                        }
                    }
                })
                .doOnNext(new Consumer<UserInfoVM>() {
                    @Override
                    public void accept(UserInfoVM userInfoVM) throws Exception {
                        // The refresh event goes out only when update is true, before the view
                        // callback, which receives the same flag.
                        if (update) {
                            EventBus.getInstance().post(new UserInfoRefreshEvent());
                        }
                    }
                })
                .compose(RxSchedulers.ioToMain()).subscribe(new SimpleObserver<UserInfoVM>() {
            @Override
            public void onSubscribeCompat(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNextCompat(UserInfoVM userInfoVM) {
                viewRef.get().onUserInfo(userInfoVM, update);
            }
        });
    }

    public void onDetach() {
    }

    @Override
    public void loadVipTransactions() {
        // The loading indicator is shown up front; the action handed to withFinally below cancels
        // the loading dialog, and it checks the view reference first since that may have been
        // cleared.
        viewRef.get().showLoading(true);
        transactionInteractor.getVipTransaction()
                // 变换为VM
                .map(new Function<VipTransactionComb, VipTransactionVM>() {
                    @Override
                    public VipTransactionVM apply(VipTransactionComb vipTransactions) throws Exception {
                        VipTransactionVM vm = new VipTransactionVM(vipTransactions);
                        // The empty list is attached to the VM first and then filled, so a null
                        // data list yields an empty list rather than null. Example: three
                        // VipInfoData entries give three VipTransactionInfoVM in the same order.
                        List<VipTransactionInfoVM> transactionInfoVMS = new ArrayList<>();
                        vm.setTransactionInfoVMS(transactionInfoVMS);
                        List<VipInfoData> itemVMS = vipTransactions.getData();
                        if (itemVMS != null) {
                            for (VipInfoData info : itemVMS) {
                                transactionInfoVMS.add(new VipTransactionInfoVM(info));
                            }
                        }
                        return vm;
                    }
                })
                .compose(RxSchedulers.ioToMain())
                .compose(RxSchedulers.withFinally(() -> { if (viewRef.get() != null) viewRef.get().cancelLoadingDialog(); }))
                // 收到通知 展示VIP产品列表（充值项列表）
                .subscribe(new SimpleObserver<VipTransactionVM>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(VipTransactionVM vipTransactionVM) {
                        viewRef.get().showVipTransactions(vipTransactionVM);
                    }
                });
    }
}
