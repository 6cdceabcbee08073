/*
 * Keeps one process-wide wrapper around the player SDK that initializes it, owns at most one
 * player instance and tracks account state in a shared PlayStatus. init schedules SDK
 * initialization after a delay. doInitSdk guards against repeated or offline runs, creates the
 * PlayStatus, and reschedules itself on failure; on success it runs the login step, which is the
 * body of stop, through an Rx chain. The account manager is fetched lazily and registers this
 * object as its listener, so OnStateChanged and OnBenefitChanged write into the same PlayStatus
 * that stop checks.
 */
package com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.thirdplay.iqiyi.event.IQiyiAccountLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.module.player.MediaLifecycle;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.listener.PlayerListener;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.listener.PlayerListenerDispatcher;
import com.dalsaria.leard.leradlauncher.provider.support.player.iqiyi.status.PlayStatus;
import com.norlelor.sdk.player.Account;
import com.norlelor.sdk.player.AccountManager;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.sdk.player.PlayerSdk;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class IqiyiPlayerManager implements MediaLifecycle, AccountManager.AccountListener {

    public static final String TAG = "IqiyiPlayerManager";

    private static final boolean DEBUG_LOG = false;

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * built lazily, and JVM class initialization runs that construction once even under concurrent
     * calls.
     */
    private static class SingletonHolder {
        static IqiyiPlayerManager instance = new IqiyiPlayerManager();
    }

    public static IqiyiPlayerManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * These flags are read only by buildInitParameter and are never changed in the shown code, so
     * every init sends them all as true.
     */
    private boolean supportH265 = true;// 支持h265解码
    private boolean supportDolby = true;// 支持杜比音效
    private boolean supportDolbyVision = true;// 支持杜比视界
    private boolean supportHdr10 = true;// 支持hdr10
    private boolean support4k = true;// 支持4K画质
    private boolean disable4kH264 = true;

    /**
     * initDisposable holds the pending delayed init so that scheduleInit can cancel it before
     * arming a new one. loginDisposable does the same for the login step.
     */
    public Disposable initDisposable;
    private Disposable loginDisposable;
    /**
     * initializing blocks overlapping SDK initialize calls while one is in flight. initialized
     * stays true once the SDK reports success, and after that doInitSdk does nothing.
     */
    private boolean initialized;
    private boolean initializing = false;

    /**
     * stats is created in doInitSdk just before the SDK call and is null until then. stop,
     * OnBenefitChanged and OnStateChanged all return early while it is null.
     */
    private PlayStatus stats;
    private PlayerListenerDispatcher stateListener;
    /**
     * Set from outside through setBitStreams and cleared by every releasePlayer call.
     */
    private Map<Integer, BitStream> bitStreams;

    private IMediaPlayer player;

    @NonNull
    private Parameter buildInitParameter() {
        Parameter params = new Parameter();
        // 广告提示位置
        params.setString("s_ad_hint_hide_pause", "\u4e0b");
        params.setString("s_ad_hint_skip_ad", "\u4e0b");
        params.setString("s_ad_hint_show_clickthrough", "\u53f3");

        params.setString("s_device_info", "lw_test_deviceinfo");
        // 打开播放器日志记录
        params.setBoolean("open_logrecord", true);
        // debug模式
        params.setBoolean("b_is_debug", true);

        // 覆盖在线配置
        params.setBoolean("override_onlie_config", true);

        // 支持播放h265格式的媒资
        params.setBoolean("support_h265", supportH265);
        // 支持杜比视界
        params.setBoolean("support_dolbyvision", supportDolbyVision);
        // 支持hdr10
        params.setBoolean("support_hdr10", supportHdr10);
        // 支持4K的h211规格的媒资
        params.setBoolean("support_4k_h211", support4k);
        // 禁用4K的264规格的媒资
        params.setBoolean("disable_4k_h264", disable4kH264);
        // 支持杜比音效
        params.setBoolean("support_dolby", supportDolby);
        // 杜比模式
        if (supportDolby) {
            params.setInt32("i_dolby_mode", 2);
        } else {
            params.setInt32("i_dolby_mode", 0);
        }

        return params;
    }

    // 创建播放器，创建失败返回null
    @Nullable
    public IMediaPlayer createPlayer() {
        // The per-player parameters differ from the init ones: log recording follows the app's
        // debug flag here, while b_is_debug is always true.
        Parameter params = new Parameter();

        // 显示广告倒计时
        params.setBoolean("b_ad_show_countdown", true);

        // 广告提示位置
        params.setString("s_ad_hint_hide_pause", "\u4e0b");
        params.setString("s_ad_hint_skip_ad", "\u4e0b");
        params.setString("s_ad_hint_show_clickthrough", "\u53f3");

        // 打开播放器日志记录
        params.setBoolean("open_logrecord", AppContextHolder.getInstance().isDebug());
        // debug模式
        params.setBoolean("b_is_debug", true);

        // 释放旧实例后再创建新的
        releasePlayer();
        // The old player was already released above, so a null result here leaves the manager with
        // no player at all.
        player = PlayerSdk.getInstance().createPlayer(params);
        if (player == null) {
            return null;
        }

        // A fresh dispatcher replaces the old one, so listeners added before this call are
        // dropped; addListener must come after createPlayer.
        stateListener = new PlayerListenerDispatcher();
        player.setOnStateChangedListener(stateListener);
        return player;
    }

    // -------------------- getter setter ----------------------

    public Map<Integer, BitStream> getBitStreams() {
        return bitStreams;
    }

    public PlayStatus getStats() {
        return stats;
    }

    /**
     * Returns null, not an empty list, until createPlayer has built a dispatcher.
     */
    public List<PlayerListener> getListeners() {
        if (stateListener != null)
            return stateListener.getListeners();
        return null;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void releasePlayer() {
        // The player is stopped before it is released. Nulling the field makes a repeated call
        // skip the SDK calls, but bitStreams is cleared on every call, even with no player.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        bitStreams = null;
    }

    /**
     * 延迟1秒初始化SDK
     */
    @Override
    public void init() {
        // A repeated init cancels the earlier pending one inside scheduleInit, so only the latest
        // delay counts.
        scheduleInit(1);
    }

    /**
     * Logs the SDK account manager in as an outside account, using the mlUserId of the current
     * user's VIP entry with id 1. Any open session is logged out first, so each call ends with a
     * fresh login of that account.
     */
    @Override
    public void stop() {
        // Returns without retrying unless doInitSdk has created stats, the account manager exists,
        // the user has a VIP list and that list holds an entry with id 1.
        if (stats == null)
            return;
        AccountManager am = getAccountManager();
        if (am == null)
            return;

        List<VipDalsaria> vipList = UserUtil.getCurrentUser().getVips();
        if (vipList == null)
            return;

        // The lambda compares the key 1 with each item's getId, so only an entry whose id is 1 can
        // be picked.
        VipDalsaria moliVip = CollectionFinder.findFirst(1, vipList, (self, item) -> {
            return self.intValue() == item.getId();
        });
        if (moliVip == null)
            return;

        String mlUserId = moliVip.getMlUserId();


        Account account = Account.createOutsideAccount(mlUserId, null);
        if (am.isLogin()) {
            am.logout();
        }
        am.login(account);
    }

    private void scheduleInit(final int time) {
        // Cancelling the earlier subscription first means only the most recent schedule fires.
        disposeQuietly(initDisposable);

        // The empty string is only a trigger value. doInitSdk runs in doOnNext after the delay,
        // and onNextValue then drops the stored disposable.
        Observable.just("")
                .compose(RxSchedulers.applySchedulers())
                .delay(time, TimeUnit.SECONDS)
                .doOnNext(s -> doInitSdk())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        initDisposable = d;
                    }

                    @Override
                    public void onNextValue(String s) {
                        disposeQuietly(initDisposable);
                        initDisposable = null;
                    }
                });
    }

    private void doInitSdk() {
        // There are three guards: one init at a time, none after success, and none while offline.
        // An offline attempt returns without scheduling a retry, so init has to be called again
        // later.
        if (initializing) {
            return;
        }

        if (initialized)
            return;

        Context context = AppContextHolder.getInstance().getContext();

        // 无网情况下不初始化
        if (!NetworkUtil.isNetworkConnected(context)) {
            return;
        }

        initializing = true;

        // stats is recreated on each attempt that gets past the guards, so a retried init replaces
        // the earlier PlayStatus.
        stats = new PlayStatus();

        PlayerSdk.getInstance().initialize(context.getApplicationContext(), buildInitParameter(), new PlayerSdk.OnInitializedListener() {
            @Override
            public void onFailed(ISdkError error) {
                // 初始化失败，10秒后重试
                initializing = false;
                // initializing was cleared just above, so the retry 10 seconds later can pass the
                // guard in doInitSdk.
                scheduleInit(10);
            }

            @Override
            public void onSuccess() {
                initializing = false;
                // initialized is set before loginAfterInit, so any later init call stops at the
                // guard while the login runs through stop.
                initialized = true;
                loginAfterInit();
            }
        });
    }

    private void loginAfterInit() {
        // Runs stop once through the RxSchedulers chain and replaces any login subscription that
        // is still pending.
        disposeQuietly(loginDisposable);

        Observable.just("")
                .compose(RxSchedulers.applySchedulers())
                .doOnNext(s -> stop()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribed(Disposable d) {
                loginDisposable = d;
            }

            @Override
            public void onNextValue(String s) {
                disposeQuietly(loginDisposable);
                loginDisposable = null;
            }
        });
    }

    /**
     * Logs the account manager out when one is available. It does nothing before the SDK hands a
     * manager out.
     */
    @Override
    public void start() {
        AccountManager am = getAccountManager();
        if (am == null)
            return;

        am.logout();
    }

    /**
     * Cached by getAccountManager; OnStateChanged reads this field directly.
     */
    private AccountManager accountManager;

    public void removeListener(PlayerListener listener) {
        if (stateListener != null) {
            stateListener.removeListener(listener);
        }
    }

    private AccountManager getAccountManager() {
        // The listener is registered only when the manager is first obtained, so this object is
        // added once. A null result leaves the field null, and the next call asks the SDK again.
        if (accountManager == null) {
            accountManager = PlayerSdk.getInstance().getAccountManager();
            if (accountManager != null) {
                accountManager.addAccountListener(this);
            }
        }
        return accountManager;
    }

    public void setBitStreams(Map<Integer, BitStream> bitStreams) {
        this.bitStreams = bitStreams;
    }

    private void disposeQuietly(Disposable disposable) {
        // Skips null and already-disposed subscriptions, so callers can pass whatever they last
        // stored.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void addListener(PlayerListener listener) {
        // No-op until createPlayer has built a dispatcher.
        if (stateListener != null) {
            stateListener.addListener(listener);
        }
    }

    @Override
    public void OnBenefitChanged(Account account, int benefitType) {
        if (stats == null)
            return;

        // Only a benefitType of exactly 100 marks VIP. Any other value writes NOT VIP, overwriting
        // whatever OnStateChanged built.
        if (benefitType == 100) {
            stats.accountRights = "VIP";
        } else {
            stats.accountRights = "NOT VIP";
        }
    }

    /**
     * accountManager here is the one cached by getAccountManager, which registered this listener.
     */
    @Override
    public void OnStateChanged(Account account, int status, boolean autoLogin) {
        String stateLog = "OnStateChanged: " + "account:" + account + ":" + status + ", " + autoLogin + ",islogin:" + accountManager.isLogin();
        if (stats == null)
            return;

        boolean hasVipRights = false;
        // loggedIn is true when status is 0 or when the manager reports a login.
        stats.loggedIn = status == 0 || accountManager.isLogin();
        stats.accountInfo = "uid=" + account.getUserId() + ":openId=" + account.getOpenId();
        // 跳过广告权益
        if (accountManager.hasSkipAdRights()) {
            stats.accountRights = "VIP(skipAd)";// VIP跳过广告权益
            hasVipRights = true;
        } else {
            stats.accountRights = "NOT VIP(skipAd)";
        }
        // 杜比权益
        if (accountManager.hasDolbyRights()) {
            stats.accountRights += "_VIP(DolbyRights)";// VIP杜比权益
            hasVipRights = true;
        } else {
            stats.accountRights += "_NOT VIP(DolbyRights)";
        }
        // The login event goes out only when at least one right is held and the manager reports a
        // login, and it always carries isVip true. Nothing is posted for the non-VIP case.
        if (hasVipRights && accountManager.isLogin()) {
            IQiyiAccountLoginEvent event = new IQiyiAccountLoginEvent();
            event.isVip = true;
            EventBus.getInstance().post(event);
        }
    }
}
