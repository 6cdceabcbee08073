/*
 * Singleton countdown for child mode viewing time that pushes seconds left to one weakly held
 * listener. loadChildInfo reads the current user's child info on the io scheduler and works out
 * the milliseconds remaining. If no session is running and a limit is set, it saves a new end time
 * through the dao, then on the main thread stores the info and calls startCountdown. The countdown
 * ticks each second on the main thread, reports seconds left, shows a message window once at ten
 * minutes or less, and at zero stops and starts ChildFinishQuitActivity.
 */
package com.dalsaria.leradlauncher.rom.secondary.childpattern.timer;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 儿童模式剩余时间管理
 * </p>
 */
public class ChildTimeManager {
    /**
     * 不限制时长
     */
    public static final long NO_LIMIT = -1L;

    /**
     * Handle of the running tick subscription; disposed before a new countdown starts and by
     * notifyCurrentTime.
     */
    private Disposable timerDisposable;
    /**
     * Weak so this long-lived singleton does not keep the listener alive; bindListener replaces
     * it.
     */
    private WeakReference<TimeListener> listenerRef;


    /**
     * Milliseconds left when the countdown starts: either the time until the stored sleep time or
     * the full play limit.
     */
    private long sleepRemaining;
    private ChildInfo childInfo;
    /**
     * Seconds left at the last tick, or null when no countdown has reported; disposeTimer resets
     * it.
     */
    private Long remainingSeconds;
    /**
     * Reset by startCountdown so each new countdown can show the warning once.
     */
    private boolean warned;

    private static ChildTimeManager instance;


    /**
     * Created on the first call and shared afterwards.
     */
    public static ChildTimeManager getInstance() {
        if (instance == null) {
            instance = new ChildTimeManager();
        }
        return instance;
    }


    /**
     * The play limit is stored in milliseconds: 5400000 gives 5400 seconds. Anything under 1000 ms
     * divides to 0 and maps to NO_LIMIT.
     */
    private long getPlayLimitSeconds() {
        long playLimitTime = UserUtil.getCurrentUser().getChildInfo().getPlayLimitTime();
        playLimitTime = playLimitTime / 1000L;
        if (playLimitTime <= 0) {
            return NO_LIMIT;
        }
        return playLimitTime;
    }

    /**
     * Stops any countdown, which also clears remainingSeconds, then reports the full play limit
     * rather than the time left.
     */
    public void notifyCurrentTime() {
        disposeTimer(timerDisposable);
        if (this.listenerRef != null && this.listenerRef.get() != null) {
            this.listenerRef.get().onTimeChanged(
                    getPlayLimitSeconds()
            );
        }
    }

    /**
     * The reference is replaced even for null, which drops the old listener. A new listener
     * immediately gets the last tick's value if there is one, else the full limit.
     */
    public void bindListener(TimeListener listener) {
        listenerRef = new WeakReference<>(listener);
        if (listener == null) {
            return;
        }
        if (remainingSeconds != null) {
            listener.onTimeChanged(remainingSeconds);
        } else {
            listener.onTimeChanged(
                    getPlayLimitSeconds()
            );
        }
    }

    public void loadChildInfo() {
        Observable.defer(() -> Observable.just(UserUtil.getCurrentUser().getChildInfo()))
                .compose(RxSchedulers.ioTransformer())
                .doOnNext(new Consumer<ChildInfo>() {
                    @Override
                    public void accept(ChildInfo childInfo) throws Exception {
                        if (childInfo == null) {
                            return;
                        }

                        // Sleep time is an end timestamp in milliseconds; one 1200000 ms ahead
                        // gives sleepRemaining 1200000, so the countdown starts at 1200 seconds.
                        if (childInfo.getSleepTime() != null && childInfo.getSleepTime() > System.currentTimeMillis()) {
                            // 还在睡眠 时间
                            sleepRemaining = childInfo.getSleepTime() - System.currentTimeMillis();
                        } else {
                            sleepRemaining = childInfo.getPlayLimitTime();
                            // With a positive limit and no running session, a new session begins:
                            // now plus the limit is saved as the sleep time, so a later load
                            // inside that window resumes instead of restarting.
                            if (childInfo.getPlayLimitTime() != null && childInfo.getPlayLimitTime() > 0) {
                                ChildInfo currentChildInfo = UserUtil.getCurrentUser().getChildInfo();
                                currentChildInfo.setSleepTime(System.currentTimeMillis() + childInfo.getPlayLimitTime());
                                AppContextHolder.getInstance().component.childInfoDao().insertChildInfo3(currentChildInfo);
                            }
                        }
                    }
                })
                .compose(RxSchedulers.mainTransformer())
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                    }

                    @Override
                    public void onNextCompat(ChildInfo childInfo) {
                        // Runs on the main thread and stores the info before startCountdown reads
                        // it.
                        ChildTimeManager.this.childInfo = childInfo;
                        startCountdown();
                    }
                });
    }

    private void startCountdown() {
        disposeTimer(timerDisposable);
        warned = false;
        final ChildInfo finalChildInfo = childInfo;
        if (finalChildInfo == null) {
            return;
        }

        // A limit of zero or less reports NO_LIMIT once and starts no timer.
        if (finalChildInfo.getPlayLimitTime() <= 0L) {
            if (this.listenerRef != null && this.listenerRef.get() != null) {
                this.listenerRef.get().onTimeChanged(
                        NO_LIMIT
                );
            }
            return;
        }

        // interval emits 0, 1, 2 and so on, the first one second after subscribing.
        Observable.interval(1L, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                })
                .compose(RxSchedulers.mainTransformer())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        // Captured on subscribe so disposeTimer and later ticks can stop or check
                        // this countdown.
                        timerDisposable = disposable;
                    }

                    @Override
                    public void onNextCompat(Long aLong) {
                        // Skipped when the timer was disposed between the tick and its delivery on
                        // the main thread.
                        if (timerDisposable == null || timerDisposable.isDisposed()) {
                            return;
                        }
                        // Seconds left count down from the start value: with sleepRemaining
                        // 605000, tick 0 gives 605 and tick 4 gives 601, the first value that
                        // triggers the warning.
                        remainingSeconds = sleepRemaining / 1000L - aLong;
                        if (listenerRef != null && listenerRef.get() != null) {
                            // Clamping to zero happens only when a listener is bound; the checks
                            // below treat any value at or under zero as finished.
                            if (remainingSeconds < 0L) {
                                remainingSeconds = 0L;
                            }
                            Log.d("fx_debug", "onNextCompat: " + remainingSeconds);
                            listenerRef.get().onTimeChanged(remainingSeconds);
                        }
                        // The warning fires once, on the first tick with ten minutes or less left.
                        if (!warned && remainingSeconds <= 601 && remainingSeconds > 0) {
                            warned = true;
                            OverallWindowManager.getInstance().showMessageWindow("十分钟后结束观看", R.drawable.icon_child, "温馨提示");
                        } else if (remainingSeconds <= 0) {
                            disposeTimer(timerDisposable);
                            ChildFinishQuitActivity.start(RalrerixApplication.instance);
                        }
                    }


        });
    }


    /**
     * remainingSeconds is cleared even when there is nothing to dispose, so bindListener falls
     * back to the full limit.
     */
    private void disposeTimer(Disposable disposable) {
        remainingSeconds = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface TimeListener {

        /**
         * notify current time
         *
         * @param timeSeconds the passed in time seconds (-1 for NoLimit)
         */
        void onTimeChanged(long timeSeconds);

    }
}
