/*
 * Presenter behind the screensaver settings screen. It reads and writes the enable flag and the
 * idle timeout through PreferenceStore, and turns timeouts into display labels. Each call
 * subscribes to a Single, registers its Disposable with the base presenter, and delivers the
 * result to the caller's callback on the main thread. Write callbacks run only when the store
 * returns true, and failures are shown as a toast on the weakly held view. The store is
 * field-injected after construction, so the constructor must not use it.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.setting;

import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ScreensaverSettingPresenter extends BasePresenter {

    /**
     * Fallback timeout of 300000 ms, used for a stored value of -1 and for durations with no
     * label.
     */
    public static final long DEFAULT_TIMEOUT_MS = 5L * 60L * 1000L;

    @Inject
    PreferenceStore repository;

    /**
     * A weak reference does not keep the view from being collected. It is used only to show error
     * toasts.
     */
    private WeakReference<Viewer> viewRef;
    /**
     * Display labels keyed by exact millisecond values, from one to thirty minutes.
     */
    private LongSparseArray<String> timeoutLabels = new LongSparseArray<>();

    @Inject
    public ScreensaverSettingPresenter(Viewer view) {
        bind(view);
        this.viewRef = new WeakReference<>(view);
        timeoutLabels.put(1 * 60 * 1000L, "1分钟");
        timeoutLabels.put(DEFAULT_TIMEOUT_MS, "5分钟");
        timeoutLabels.put(10 * 60 * 1000L, "10分钟");
        timeoutLabels.put(15 * 60 * 1000L, "15分钟");
        timeoutLabels.put(20 * 60 * 1000L, "20分钟");
        timeoutLabels.put(30 * 60 * 1000L, "30分钟");
    }

    /**
     * Looks up the label for an exact duration. A missing, empty or literal "null" entry falls
     * back to the five-minute label. Example: 120000 is not a key, so the label stored for 300000
     * is returned.
     */
    public String getTimeoutLabel(long milliseconds) {
        String s = timeoutLabels.get(milliseconds);
        if (s == null || TextUtils.equals(s, "null") || TextUtils.isEmpty(s)) {
            s = timeoutLabels.get(DEFAULT_TIMEOUT_MS);
        }
        return s;
    }

    /**
     * Reads the enable flag from the clearCache Single. On error the callback is never called.
     */
    void fetchEnabled(Consumer2<Boolean> callback) {
        repository.clearCache()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean enabled) {
                        callback.accept(enabled);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Reads the stored timeout, maps -1 to DEFAULT_TIMEOUT_MS, and turns the result into a label.
     * The map runs before observeOn, so the lookup happens on the thread where getCacheSize emits.
     */
    public void fetchTimeoutLabel(Consumer2<String> callback) {
        repository.getCacheSize()
                .map(time -> {
                    if (time == -1) {
                        time = DEFAULT_TIMEOUT_MS;
                    }
                    return getTimeoutLabel(time);
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(String s) {
                        callback.accept(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Persists the flag through setSoundEnabled. A false result skips the callback without any
     * message.
     */
    public void setEnabled(boolean enabled, Callback2 callback) {
        repository.setSoundEnabled(enabled)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            callback.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

    /**
     * Persists the timeout in milliseconds through setLastPlayTime. The callback runs only on a
     * true result.
     */
    void setTimeout(Long aLong, Callback2 callback2) {
        repository.setLastPlayTime(aLong)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            callback2.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewRef.get().showToast(e.getMessage());
                    }
                });
    }

}
