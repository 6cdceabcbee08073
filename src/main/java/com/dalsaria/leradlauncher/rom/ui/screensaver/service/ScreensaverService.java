/*
 * Counts down to the screensaver while the user is idle. Starting the service reads the stored
 * enable flag and timeout, waits that long, then launches ScreensaverActivity and stops itself. If
 * the delay is zero or negative, the service stops at once. onStartCommand also installs a
 * key-event emitter in ScreensaverEmitterHolder. After each burst of key events and one quiet
 * second, the pending countdown is cancelled and a new one starts. The shared state is the two
 * disposables: timerDisposable is replaced on every reschedule and keyDisposable on every start,
 * and onDestroy releases both and clears the emitter.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.ScreensaverEmitterHolder;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 屏保启动服务。
 * <p>
 * 当应用没有任何按键交互时，在屏保开启状态下延时启动 【ScreensaverActivity】。
 */
public class ScreensaverService extends Service {

    /**
     * Pending countdown from scheduleStop. It is disposed before each new one is made, so only one
     * timer can fire.
     */
    private Disposable timerDisposable;
    /**
     * Subscription to key events from the holder's emitter. It is replaced on each onStartCommand.
     */
    private Disposable keyDisposable;

    /**
     * Stopping the service leads to onDestroy, which cancels the countdown and detaches the key
     * emitter.
     */
    public static void stopScreensaver() {
        Intent intent = new Intent(RalrerixApplication.instance, ScreensaverService.class);
        RalrerixApplication.instance.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("gxd", "ScreensaverService.onCreate-->");
    }

    @Override
    public void onDestroy() {
        timerDisposable.dispose();

        // Clearing the emitter stops key events from being pushed into this destroyed service.
        ScreensaverEmitterHolder.getInstance().setEmitter(null);
        if (keyDisposable != null) {
            keyDisposable.dispose();
        }

        Log.d("gxd", "ScreensaverService.onDestroy-->");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        scheduleStop();

        // Dropping the previous key subscription keeps a single key stream when the service is
        // started more than once.
        if (keyDisposable != null) {
            keyDisposable.dispose();
        }

        // Subscribing hands the emitter to ScreensaverEmitterHolder and replaces any earlier one.
        // debounce passes a key on only after a second with no further keys. So tapping or holding
        // keys restarts the countdown once, one second after the last key.
        Observable.create((ObservableOnSubscribe<KeyEvent>) e -> ScreensaverEmitterHolder.getInstance().setEmitter(e))
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Observer<KeyEvent>() {

                    @Override
                    public void onNext(KeyEvent value) {
                        scheduleStop();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        keyDisposable = d;
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void startScreensaver() {
        Intent intent = new Intent(RalrerixApplication.instance, ScreensaverService.class);
        RalrerixApplication.instance.startService(intent);
    }

    /**
     * Restarts the countdown. The delay is the getCacheSize value when clearCache is true, or
     * 300000 ms (five minutes) when that value is -1. When clearCache is false the delay is 0.
     * Example: clearCache true with value 60000 gives a 60 s wait. clearCache false gives 0, which
     * the filter drops, so the Maybe completes empty and the service stops without showing the
     * screensaver.
     */
    private void scheduleStop() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        PreferenceStore preferenceStore = RalrerixApplication.instance.appComponent.preferenceStore();
        Single.zip(preferenceStore.clearCache(), preferenceStore.getCacheSize(), (clearCache, cacheSize) -> {
            long time = cacheSize;
            if (clearCache) {
                if (cacheSize == -1) {
                    time = 5 * 60 * 1000;
                }
            } else {
                time = 0;
            }
            return time;
        }).subscribeOn(RxSchedulers.io())
                .filter(aLong -> aLong > 0)
                .flatMap(aLong -> Maybe.just(aLong).delay(aLong, TimeUnit.MILLISECONDS))
                .subscribe(new MaybeObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    // The delay passed with no key event in between, so the screensaver is shown
                    // and the service ends. A new countdown needs another start.
                    @Override
                    public void onSuccess(Long aLong) {
                        ScreensaverActivity.start();
                        stopSelf();
                    }

                    @Override
                    public void onError(Throwable e) {
                        stopSelf();
                    }

                    // Reached when the filter dropped a delay of 0 or less, meaning no screensaver
                    // is scheduled.
                    @Override
                    public void onComplete() {
                        stopSelf();
                    }
                });
    }
}
