/*
 * Drives a launcher settings screen: it builds the lists of setting entries the view shows and
 * reads and writes the switches behind them through two injected stores. It also tracks a
 * seven-day trial for up to three paid features. Each trial is a timestamp in PreferenceStore,
 * where 0 means not started and a positive value is a start time; -1 is written once a feature is
 * reported paid. unregister, release and verifyPasswordForApp pass the current time to a store
 * setter while a feature's value is still 0, and checkUpdate, setDataListener and
 * setRefreshCallback act once a started trial has run out. loadItems joins the paid entries from
 * buildPayItems with the fixed entries from addBaseItems, and loadSettingItems lists installed
 * apps for picking.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.MineApp;
import com.dalsaria.leard.leradlauncher.provider.dal.util.SpecialDeviceUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bean.PayFunction;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.ui.setting.bean.SettingItem;
import com.dalsaria.leradlauncher.rom.ui.setting.bean.SettingItem.SettingType;
import com.dalsaria.leradlauncher.rom.util.DeviceTypeUtil;
import com.dalsaria.leradlauncher.rom.util.HomeActivityFinder;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Most public methods start one Rx chain, register its Disposable with the inherited
 * addDisposable, switch to the main thread for the result and hand it to the given callback. On
 * failure the view shows the error message as a toast, and only getAutoStartApp and
 * setAutoStartApp also answer the callback then.
 */
public class SettingPresenter extends BasePresenter implements SettingContract.Presenter {

    /**
     * Source of the app lists, the saved package selections and most of the switch states used
     * below.
     */
    @Inject
    MineAppPreferences settingsRepository;
    /**
     * Holds the three trial timestamps that buildPayItemList reads (getServerTime,
     * getLastSyncTime, getSyncInterval), plus a few switch states.
     */
    @Inject
    PreferenceStore payStateStore;

    /**
     * Injected with the view it serves; every callback that needs a context or a toast reaches the
     * view through viewRef.get().
     */
    @Inject
    SettingPresenter(Viewer view) {
        super();
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * 86,400,000 ms; formatTrialTitle divides the remaining trial time by it to get whole days.
     */
    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * Weak, so the presenter does not keep a finished view alive; get() is read each time a
     * callback needs the view.
     */
    private WeakReference<Viewer> viewRef;

    // Time left of the seven-day trial that started at the given time
    private long remainingMillis(long time) {
        // Seven days is 604,800,000 ms, and the result turns negative once they have passed. A
        // trial's start is stored as the time it started, so a fresh trial has seven days left.
        return time + 604800000L - System.currentTimeMillis();
    }

    @Override
    public void setDarkTheme(boolean isOpen, Consumer2<Boolean> c) {
        // Persists the switch through setMineSorted and passes the emitted value to c on the main
        // thread; a null c is allowed and skipped.
        settingsRepository.setMineSorted(isOpen).observeOn(RxSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribeCompat(Disposable disposable) {
                SettingPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNextCompat(Boolean aBoolean) {
                if (c != null) {
                    c.accept(aBoolean);
                }
            }

            @Override
            public void onErrorCompat(RxCompatException e) {
                super.onErrorCompat(e);
                viewRef.get().showToast(e.getMessage());
            }
        });
    }

    @Override
    public void getAutoStartApp(Consumer2<String> c) {
        // Reads the boot-setting package through getAccountId, the same value loadSettingItems
        // uses for BOOT_SETTING.
        settingsRepository.getAccountId()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(String str) {
                        c.accept(str);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                        // Still answers with null after the toast, so the caller gets a result
                        // even when the read fails.
                        c.accept(null);
                    }
                });
    }

    @Override
    public void checkUpdate(Consumer2<Boolean> c) {
        // Checks the trial stored under getSyncInterval, which buildPayItemList shows for id 17.
        // The value is read on the calling thread when Single.just is built; subscribeOn only
        // moves the rest of the chain to the io scheduler.
        Single.just(payStateStore.getSyncInterval())
                .subscribeOn(RxSchedulers.io())
                .flatMap(unregisterTime -> {
                    long remainingDays = remainingMillis(unregisterTime);
                    // Runs the cleanup only for a started trial that has run out, so 0 (not
                    // started) and -1 (purchased) fall through. Example: a start eight days ago
                    // gives 604,800,000 - 691,200,000 = -86,400,000, so the branch is taken; at
                    // exactly seven days the remainder is 0 and it is not.
                    if (unregisterTime > 0 && remainingDays < 0) {
                        // The three writes run one after another, each waiting for the previous
                        // emission, and the last value is replaced with true so c learns that the
                        // expiry branch ran. setPayEnabled, setEditMode and isAppPurchased are the
                        // same calls that setOptionEnabled, setBooleanOption and createPassword
                        // make.
                        return settingsRepository.setPayEnabled(false)
                                .flatMap((booleanObservable) -> settingsRepository.setEditMode(false))
                                .flatMap((string) -> settingsRepository.isAppPurchased(""))
                                .map((booleanObservable) -> true);
                    } else {
                        return Single.just(false);
                    }
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettingPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // True means the expired trial was just reset; false means nothing was
                        // changed.
                        c.accept(aBoolean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewRef.get().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void requestPassword(Consumer2<String> c) {
        // Reads the saved package list from getDefaultApp, which loadSettingItems parses as a JSON
        // array for every type except BOOT_SETTING.
        settingsRepository.getDefaultApp()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(String strings) {
                        c.accept(strings);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void getPassword(Consumer2<String> c) {
        // Passes the string from getAccountName to c; on error c is not called, and only the toast
        // is shown.
        settingsRepository.getAccountName()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(String strings) {
                        c.accept(strings);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void loadLockedItems(Consumer2<List<SettingItem>> c) {
        // The second read is made for each value of the first, and the pair becomes the checked
        // states of the boot lock and child lock entries; each emission of the inner read builds a
        // new list.
        settingsRepository.isScanFinished().flatMap((aBoolean -> settingsRepository.isPayRequired().map(booleanObservable -> {
            Context context = viewRef.get().context();
            List<SettingItem> settingItems = new ArrayList<>();
            // Without a context no drawables can be loaded, so an empty list is returned instead
            // of the three entries.
            if (context == null) {
                return settingItems;
            }
            // The reset entry has no switch state; the isScanFinished and isPayRequired values
            // used next are the same ones that unlockAll and switchSystemLauncher report.
            settingItems.add(createItem(context, "重置密码", R.drawable.reset_pwd, SettingType.RESET_LOCK, null));
            settingItems.add(createItem(context, "开机启动锁", R.drawable.boot_lock, SettingType.BOOT_LOCK, aBoolean));
            settingItems.add(createItem(context, "儿童锁", R.drawable.child_lock, SettingType.CHILD_LOCK, booleanObservable));
            return settingItems;
        })))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<SettingItem>>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(List<SettingItem> settingItems) {
                        c.accept(settingItems);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void unregister() {
        // Passes the current time to isSyncedAt only while getSyncInterval is still 0. The filter
        // turns any other value into an empty result, so a started (positive) or purchased (-1)
        // entry is left as it is. Nothing is registered for disposal and no result is reported.
        Single.just(payStateStore.getSyncInterval())
                .subscribeOn(RxSchedulers.io())
                .filter(aLong -> aLong == 0)
                .doOnSuccess(aLong -> payStateStore.isSyncedAt(System.currentTimeMillis()))
                .subscribe();
    }

    @Override
    public void release() {
        // Same as unregister, but for the entry read by getServerTime, with hasReachedLimit
        // receiving the current time.
        Single.just(payStateStore.getServerTime())
                .subscribeOn(RxSchedulers.io())
                .filter(aLong -> aLong == 0)
                .doOnSuccess(time -> {
                    long shiftTime = System.currentTimeMillis();
                    payStateStore.hasReachedLimit(shiftTime);
                })
                .subscribe();
    }

    /**
     * Loads the paid feature list on the computation scheduler, records any purchases on io, then
     * turns the list into entries. The order matters: the -1 writes in doOnSuccess finish before
     * buildPayItemList reads the timestamps, so a just-purchased feature shows no trial suffix and
     * is not locked.
     */
    private Single<List<SettingItem>> buildPayItems(Context context) {
        return Single.fromCallable(DeviceTypeUtil::getDeviceType)
                .subscribeOn(RxSchedulers.computation())
                .flatMap((mineApps) -> {
                    // Device type 3 gets no paid features at all; loadItems still adds the base
                    // entries after the empty list.
                    if (mineApps == 3) {
                        return Single.<List<PayFunction>>just(new ArrayList<>());
                    } else {
                        return settingsRepository.getPayFunctions();
                    }
                })
                .observeOn(RxSchedulers.io())
                .doOnSuccess((payFunctions) -> {
                    // Purchases are matched by position, not by id: indexes 0, 1 and 2 go to
                    // hasReachedLimit, isExpired and isSyncedAt with -1. A list with fewer than
                    // three entries writes nothing, and any isPaid other than "1" leaves the
                    // stored value as it is.
                    if (payFunctions.size() >= 3) {
                        if (TextUtils.equals("1", payFunctions.get(0).isPaid)) {
                            payStateStore.hasReachedLimit(-1L);
                        }
                        if (TextUtils.equals("1", payFunctions.get(1).isPaid)) {
                            payStateStore.isExpired(-1L);
                        }
                        if (TextUtils.equals("1", payFunctions.get(2).isPaid)) {
                            payStateStore.isSyncedAt(-1L);
                        }
                    }
                })
                .map(payFunctions -> buildPayItemList(payFunctions, context));
    }

    @Override
    public void loadItems(Consumer2<List<SettingItem>> c) {
        // The context is taken once, before the zip, and shared by both item builders.
        Context context = this.viewRef.get().context();
        // zip waits for all four sources and fails as a whole if any of them fails. The paid
        // entries come first and addBaseItems appends to that same list. By position, isAppsLoaded
        // becomes the system launcher state, isAutoPlay the dark theme state and isPrivacyAccepted
        // the signal source state.
        Single
                .zip(buildPayItems(context),
                        settingsRepository.isAppsLoaded(),
                        payStateStore.isAutoPlay(),
                        payStateStore.isPrivacyAccepted(),
                        (payItems, autoStart, lightTheme, passwordEnabled) -> addBaseItems(payItems, context, autoStart, lightTheme, passwordEnabled)
                )
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<SettingItem>>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(List<SettingItem> settingItems) {
                        if (c != null) {
                            c.accept(settingItems);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });

    }

    @Override
    public void queryLauncherState(Consumer2<Integer> c) {
        // getAppCounts is called on the calling thread; only the lookup and the delivery are
        // scheduled.
        Single.just(settingsRepository.getAppCounts())
                .subscribeOn(RxSchedulers.io())
                .map(stringIntegerMap -> {
                    // A missing key yields -1, so c receives -1 rather than null when the key is
                    // absent.
                    Integer integer = stringIntegerMap.get("rom.launcher.free.system.launcher");
                    if (integer == null) {
                        return -1;
                    } else {
                        return integer;
                    }
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Integer stringIntegerMap) {
                        c.accept(stringIntegerMap);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void setOptionEnabled(boolean enabled, Consumer2<Boolean> c) {
        // setPayEnabled is the same write that checkUpdate makes with false when the trial read
        // through getSyncInterval has expired.
        settingsRepository.setPayEnabled(enabled)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean booleanObservable) {
                        if (c != null) {
                            c.accept(booleanObservable);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void setAutoStartApp(String mineApp, Consumer2<Boolean> c) {
        // Passes the package to isInstalled and reports the Boolean it emits; setRefreshCallback
        // makes the same call with an empty string.
        settingsRepository.isInstalled(mineApp)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean s) {
                        if (c != null) {
                            c.accept(s);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                        // On error c is answered with false after the toast.
                        c.accept(false);
                    }
                });
    }

    @Override
    public void hasPassword(Consumer2<Boolean> c) {
        // isPrivacyAccepted is the same read that loadItems uses as the signal source entry's
        // checked state.
        payStateStore.isPrivacyAccepted()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettingPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean booleanObservable) {
                        c.accept(booleanObservable);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewRef.get().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void setSystemLauncher(boolean enabled, Consumer2<Boolean> c) {
        // Writes through setVipVisible; c may be null.
        settingsRepository.setVipVisible(enabled)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean booleanObservable) {
                        if (c != null) {
                            c.accept(booleanObservable);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void setDataListener(Callback2 callback2) {
        // Same expiry test as checkUpdate, but on the timestamp from getLastSyncTime, which
        // buildPayItemList shows for id 16.
        Single.just(payStateStore.getLastSyncTime())
                .subscribeOn(RxSchedulers.io())
                .flatMap(unregisterTime -> {
                    long remainingDays = remainingMillis(unregisterTime);
                    if (unregisterTime > 0 && remainingDays < 0) {
                        // On expiry the fixed string is passed to removeApp, the call
                        // verifyPasswordForApp uses to save the JSON package list; the emitted
                        // value is replaced with true.
                        return settingsRepository.removeApp("[com.stv.launcher]").map((booleanObservable) -> true);
                    } else {
                        return Single.just(false);
                    }
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettingPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The callback runs whether or not the expiry branch ran, because aBoolean
                        // is ignored; a failure shows a toast and skips it.
                        if (callback2 != null) {
                            callback2.call();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewRef.get().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void setSignalSource(boolean isOpen, Consumer2<Boolean> c) {
        // Writes through setAutoUpdate; c is called with the emitted value.
        payStateStore.setAutoUpdate(isOpen)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettingPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        c.accept(aBoolean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewRef.get().showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Builds one entry per known feature id, in the order of payFunctions; ids other than 15, 16
     * and 17 are skipped. Each id reads its own timestamp, and both the title suffix and the lock
     * come from it.
     */
    private List<SettingItem> buildPayItemList(List<PayFunction> payFunctions, Context context) {
        List<SettingItem> settingItems = new ArrayList<>();
        for (PayFunction payFunction : payFunctions) {
            SettingItem settingItem;
            switch (payFunction.id) {
                case "15":
                    // Id 15 reads getServerTime, the value that setRefreshCallback tests and
                    // release starts.
                    long unregisterTime0 = payStateStore.getServerTime();
                    settingItem = createItem(context, formatTrialTitle(unregisterTime0, "开机启动"),
                            R.drawable.boot_setting, SettingType.BOOT_SETTING, null);
                    // 0 (not started) and -1 (purchased) leave the entry unlocked. A positive
                    // start locks once remainingMillis reaches 0 or below, for example exactly
                    // seven days later; the expiry checks in checkUpdate and setDataListener need
                    // a value below 0.
                    if (unregisterTime0 <= 0) {
                    } else {
                        long remainingDays = remainingMillis(unregisterTime0);
                        if (remainingDays <= 0) {
                            settingItem.locked = true;
                        }
                    }
                    settingItem.id = payFunction.id;
                    settingItems.add(settingItem);
                    break;
                case "16":
                    // Id 16 reads getLastSyncTime, the value that setDataListener tests and
                    // verifyPasswordForApp starts.
                    long unregisterTime1 = payStateStore.getLastSyncTime();
                    settingItem = createItem(context, formatTrialTitle(unregisterTime1, "隐藏应用"),
                            R.drawable.ic_hide_app, SettingType.HIDE_APP, null);
                    if (unregisterTime1 <= 0) {
                    } else {
                        long remainingDays = remainingMillis(unregisterTime1);
                        if (remainingDays <= 0) {
                            settingItem.locked = true;
                        }
                    }
                    settingItem.id = payFunction.id;
                    settingItems.add(settingItem);
                    break;
                case "17":
                    // Id 17 reads getSyncInterval, the value that checkUpdate tests and unregister
                    // starts.
                    long unregisterTime2 = payStateStore.getSyncInterval();
                    settingItem = createItem(context, formatTrialTitle(unregisterTime2, "密码锁"),
                            R.drawable.pwd_lock, SettingType.PASSWORD_LOCK, null);
                    if (unregisterTime2 <= 0) {
                    } else {
                        long remainingDays = remainingMillis(unregisterTime2);
                        if (remainingDays <= 0) {
                            settingItem.locked = true;
                        }
                    }
                    settingItem.id = payFunction.id;
                    settingItems.add(settingItem);
                    break;
                default:
                    break;
            }
        }

        return settingItems;
    }

    /**
     * Appends a trial suffix to the title from the stored timestamp. A positive start shows the
     * whole days left (at least 1) or, once the time is used up, the buy-to-use suffix; 0 shows
     * the seven-day free trial suffix; -1 and any other negative value add nothing.
     */
    private String formatTrialTitle(long time, String title) {
        StringBuilder sb = new StringBuilder().append(title);
        if (time > 0) {
            long remainingDays = remainingMillis(time);
            if (remainingDays > 0) {
                // Example: a trial started 3.5 days ago leaves 302,400,000 ms, and 302,400,000 /
                // 86,400,000 = 3 after integer division, so 3 days are shown; with 5 hours left
                // the quotient is 0, which is shown as 1.
                long days = remainingDays / ONE_DAY_MILLIS;
                sb.append("（剩余").append(days == 0 ? 1 : days).append("天体验）");
            } else {
                sb.append("（购买后使用）");
            }
        } else if (time == -1) {

        } else {
            if (time == 0) {
                sb.append("（免费体验7天）");
            }
        }
        return sb.toString();
    }

    private List<SettingItem> addBaseItems(List<SettingItem> settingItems, Context context,
                                           boolean autoStart, boolean lightTheme, boolean passwordEnabled) {
        // Without a context the paid entries are returned unchanged and none of the base entries
        // are added.
        if (context == null) {
            return settingItems;
        }
        settingItems.add(createItem(context, "文件快传", R.drawable.file_upload, SettingType.FILE_TRANSFER, null));
        settingItems.add(createItem(context, "信号源", R.drawable.ic_boot_setting_hdmi, SettingType.SIGNAL_SOURCE, passwordEnabled));
        settingItems.add(createItem(context, "深色主题", R.drawable.ic_dark_theme, SettingType.DARK_THEME, lightTheme));

        // The system launcher entry appears only when the resolved home activity belongs to
        // another package; it is also left out when no home activity is found.
        ActivityInfo info = HomeActivityFinder.getInstance().findHomeActivity(context);
        if (info != null) {
            String packageName = info.packageName;
            if (!TextUtils.equals(packageName, AppContextHolder.getInstance().getApplication().getPackageName())) {
                settingItems.add(createItem(context, "系统桌面", R.drawable.ic_system_launcher, SettingType.SYSTEM_LAUNCHER, autoStart));
            }
        }
        settingItems.add(createItem(context, "屏保", R.drawable.ic_screensaver_setting, SettingType.SCREENSAVER, null));
        settingItems.add(createItem(context, "Wifi设置", R.drawable.ic_setting_wifi, SettingType.WIFI_SETTING, null));
        settingItems.add(createItem(context, "系统设置", R.drawable.ic_system_setting, SettingType.SYSTEM_SETTING, null));
        settingItems.add(createItem(context, "当前版本：1.0.0", R.mipmap.ic_launcher, SettingType.UPDATE, null));
        return settingItems;
    }

    /**
     * The drawable is resolved right away from the context; isChecked is null for entries that
     * carry no on/off state.
     */
    private SettingItem createItem(Context context, String title, @DrawableRes int drawableId, SettingType type, Boolean isChecked) {
        SettingItem item = new SettingItem();
        item.title = title;
        item.icon = ResourceUtil.getDrawable(context, drawableId);
        item.type = type;
        item.checked = isChecked;
        return item;
    }

    @Override
    public void loadSettingItems(SettingType settingType, Consumer2<List<SettingItem>> c) {
        Single<String> installedAppsObs;
        // BOOT_SETTING stores one package name through getAccountId; every other type stores a
        // JSON array of names through getDefaultApp, and loadAppItems parses the string to match.
        if (settingType == SettingType.BOOT_SETTING) {
            installedAppsObs = settingsRepository.getAccountId();
        } else {
            installedAppsObs = settingsRepository.getDefaultApp();
        }
        // Only the read is moved to io here; loadAppItems adds its own io subscription for
        // parsing.
        installedAppsObs.subscribeOn(RxSchedulers.io())
                .flatMap(packageNames -> loadAppItems(settingType, packageNames))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<SettingItem>>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(List<SettingItem> settingItems) {
                        if (c != null) {
                            c.accept(settingItems);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    private Single<List<SettingItem>> loadAppItems(SettingType settingType, String packageNames) {
        // Parsed at subscription time on io. Examples: "" gives an empty list for any type; "a.b"
        // with BOOT_SETTING gives a one-element list; the JSON ["a","b"] with any other type gives
        // both names.
        return Single.defer(() -> Single.just(TextUtils.isEmpty(packageNames)
                ? new ArrayList<String>() : settingType == SettingType.BOOT_SETTING
                ? Collections.singletonList(packageNames) : GsonFactory.getGson().fromJson(packageNames, new StringListTypeToken().getType())))
                .subscribeOn(RxSchedulers.io())
                .flatMap(packages -> {
                    // The launcher's own package goes in the first set given to updateAppSets.
                    Set<String> excludes = new HashSet<>();
                    excludes.add(AppContextHolder.getInstance().getApplication().getPackageName());
                    HashSet<String> hashSet = new HashSet<>();
                    String signalSources = AppContextHolder.getInstance().prefsHelper.getString("PREFS_DEVICE_SIGNAL_PREFS", "");
                    // The signal source pseudo-package goes in the second set only for
                    // BOOT_SETTING, and only on the two listed devices or when a signal source
                    // preference has been saved.
                    if (SpecialDeviceUtil.detectDevice() == SpecialDeviceUtil.SpecialDevice.Letv ||
                            SpecialDeviceUtil.detectDevice() == SpecialDeviceUtil.SpecialDevice.Philips_Tv918 ||
                            !TextFormatUtil.isEmpty(signalSources)) {
                        if (settingType == SettingType.BOOT_SETTING) {
                            hashSet.add("rom.launcher.free.signal.source");
                        }
                    }

                    return settingsRepository.updateAppSets(excludes, hashSet)
                            .map(MineAppRootComb::getItemList)
                            .doOnNext((apps) -> {
                            })
                            .flatMap(Observable::fromIterable)
                            .map(mineApp -> {
                                // Each app becomes an entry, checked when its package is among the
                                // saved selection.
                                SettingItem item = new SettingItem();
                                MineApp app = mineApp.getApp();
                                item.title = app.getAppName();
                                item.icon = app.getIcon();
                                item.packageName = app.getPackageName();
                                item.type = settingType;
                                item.checked = packages.contains(app.getPackageName());
                                // The signal source entry gets the HDMI drawable in place of the
                                // app icon, loaded with the view's current context.
                                if (TextUtils.equals(item.packageName, "rom.launcher.free.signal.source")) {
                                    item.icon = ResourceUtil.getDrawable(viewRef.get().context(), R.drawable.ic_boot_setting_hdmi);
                                }
                                return item;
                            })
                            .toList();
                });
    }

    @Override
    public void verifyPasswordForApp(String packageName, String packageNames, Consumer2<Boolean> c) {
        // Toggles packageName in the saved JSON list and writes the result back through removeApp.
        // Example: packageNames ["a","b"] with "b" gives ["a"], and with "c" gives ["a","b","c"];
        // an empty packageNames starts from an empty list.
        Single.defer(() -> {
                    List<String> selectedApp;
                    if (TextUtils.isEmpty(packageNames)) {
                        selectedApp = new ArrayList<>();
                    } else {
                        selectedApp = GsonFactory.getGson().fromJson(packageNames, new StringListTypeToken().getType());
                    }
                    if (selectedApp.contains(packageName)) {
                        // remove(Object) drops only the first match, so a duplicated name is left
                        // once.
                        selectedApp.remove(packageName);
                    } else {
                        selectedApp.add(packageName);
                    }
                    return Single.just(GsonFactory.getGson().toJson(selectedApp, new StringListTypeToken().getType()));
                })
                .subscribeOn(RxSchedulers.io())
                .flatMap(packages -> settingsRepository.removeApp(packages))
                .doFinally(() -> {
                    // Runs after success, error or disposal: if the timestamp read by
                    // getLastSyncTime (id 16 in buildPayItemList) is still 0, the current time is
                    // passed to isExpired.
                    if (payStateStore.getLastSyncTime() == 0) {
                        payStateStore.isExpired(System.currentTimeMillis());
                    }
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean s) {
                        if (c != null) {
                            c.accept(s);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }


    @Override
    public void switchSystemLauncher(Consumer2<Boolean> c) {
        // isPayRequired is the same read that loadLockedItems shows as the child lock state.
        settingsRepository.isPayRequired().observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(Boolean aBoolean) {
                        c.accept(aBoolean);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void getMineApp(String packageName, Consumer2<MineAppItemComb> c) {
        // This read is subscribed on io before moving to the main thread.
        settingsRepository.getMineAppItem(packageName).subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<MineAppItemComb>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        SettingPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(MineAppItemComb mineApp) {
                        c.accept(mineApp);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void setRefreshCallback(Callback2 call) {
        // Same expiry test as checkUpdate, on the getServerTime timestamp (id 15 in
        // buildPayItemList).
        Single.just(payStateStore.getServerTime())
                .subscribeOn(RxSchedulers.io())
                .flatMap(unregisterTime -> {
                    long remainingDays = remainingMillis(unregisterTime);
                    if (unregisterTime > 0 && remainingDays < 0) {
                        // On expiry isInstalled is called with an empty string, and the emission
                        // is replaced with true.
                        return settingsRepository.isInstalled("").map((booleanObservable) -> true);
                    } else {
                        return Single.just(false);
                    }
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SettingPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The callback runs only while that trial has not run out, which includes
                        // the not-started and purchased cases.
                        if (!aBoolean && call != null) {
                            call.call();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        viewRef.get().showToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void unlockAll(Consumer2<Boolean> c) {
        // Reports isScanFinished, which loadLockedItems uses as the boot lock state.
        settingsRepository.isScanFinished().observeOn(RxSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {

            @Override
            public void onSubscribeCompat(Disposable disposable) {
                SettingPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNextCompat(Boolean aBoolean) {
                c.accept(aBoolean);
            }

            @Override
            public void onErrorCompat(RxCompatException e) {
                super.onErrorCompat(e);
                viewRef.get().showToast(e.getMessage());
            }
        });
    }

    @Override
    public void createPassword(String mString, Consumer2<Boolean> c) {
        // Passes the string to isAppPurchased, the call that checkUpdate makes with an empty
        // string on expiry.
        settingsRepository.isAppPurchased(mString).observeOn(RxSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribeCompat(Disposable disposable) {
                SettingPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNextCompat(Boolean aBoolean) {
                if (c != null) {
                    c.accept(aBoolean);
                }
            }

            @Override
            public void onErrorCompat(RxCompatException e) {
                super.onErrorCompat(e);
                viewRef.get().showToast(e.getMessage());
            }
        });
    }

    @Override
    public void setBooleanOption(boolean isOpen, Consumer2<Boolean> c) {
        // checkUpdate also resets setEditMode to false on expiry.
        settingsRepository.setEditMode(isOpen).observeOn(RxSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribeCompat(Disposable disposable) {
                SettingPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onNextCompat(Boolean aBoolean) {
                if (c != null) {
                    c.accept(aBoolean);
                }
            }

            @Override
            public void onErrorCompat(RxCompatException e) {
                super.onErrorCompat(e);
                viewRef.get().showToast(e.getMessage());
            }
        });
    }
}
