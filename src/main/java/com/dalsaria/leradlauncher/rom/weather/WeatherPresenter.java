/*
 * Drives a clock and weather display through callbacks. loadWeather turns the repository's
 * location timestamp into milliseconds, fetches weather for it unless the device type is 3, starts
 * a per-minute clock ticker from that timestamp, and hands the formatted time to the caller on the
 * main thread. scheduleWeatherRefresh reruns loadWeather after 5 seconds and then hourly. Each of
 * the four streams keeps its Disposable in its own field, disposes the previous one before
 * restarting, and also registers it with the base presenter through addDisposable. Formatting
 * shares one Date and one SimpleDateFormat across threads, so formatTime is synchronized.
 */
package com.dalsaria.leradlauncher.rom.weather;

import android.text.TextUtils;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.bll.api.ToggleService;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;
import com.dalsaria.leradlauncher.rom.util.DeviceTypeUtil;
import com.dalsaria.xfunc.func.Consumer2;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WeatherPresenter extends BasePresenter implements WeatherContract.WeatherView {

    @Inject
    WeatherService weatherRepository;

    @Inject
    ToggleService clockRepository;

    // 时间与天气加载
    private Disposable weatherDisposable;
    // 天气数据请求
    private Disposable loadDisposable;
    // 时钟刷新
    private Disposable timeDisposable;
    // 定时刷新
    private Disposable refreshDisposable;

    private SimpleDateFormat timeFormat;
    private Date date;

    /**
     * Held weakly so the presenter does not keep the view reachable; the error handlers call get
     * on it to show a toast.
     */
    private WeakReference<Viewer> viewReference;

    @Inject
    public WeatherPresenter(Viewer view) {
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void loadWeather(Consumer2<String> timeCallback, Consumer2<WeatherEnEntity> weatherCallback) {
        if (weatherDisposable != null && !weatherDisposable.isDisposed()) {
            weatherDisposable.dispose();
        }

        // When this is false, the location call is still made and the clock still starts, but no
        // weather request is sent.
        final boolean needFetchWeather = (DeviceTypeUtil.getDeviceType() != 3);

        weatherRepository.getLocation(needFetchWeather)
                .observeOn(RxSchedulers.io())
                .map(timestamp -> {
                    if (TextUtils.isEmpty(timestamp)) {
                        return System.currentTimeMillis();
                    }
                    // 不足13位的时间戳补齐为毫秒
                    final int length = timestamp.trim().length();
                    // Shorter timestamps are scaled up to 13 digits; for example, "123456" has 6
                    // digits and becomes 123456 × 10^7, while 13 or more digits are parsed
                    // unchanged. Math.pow yields a double, so the product is cast back to long.
                    return length < 13 ? (long) (Long.parseLong(timestamp) * Math.pow(10, (13 - length))) : Long.parseLong(timestamp);
                })
                .onErrorResumeNext(throwable -> Single.just(System.currentTimeMillis()))
                .doOnSuccess(timestamp -> {
                    if (weatherCallback != null && needFetchWeather) {
                        fetchWeather(weatherCallback, timestamp);
                    }
                })
                .doOnSuccess(timestamp -> scheduleTimeUpdate(timestamp, timeCallback))
                .map(timestamp -> formatTime(timestamp))
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        WeatherPresenter.this.addDisposable(d);
                        weatherDisposable = d;
                    }

                    @Override
                    public void onSuccessCompat(String time) {
                        // Receives the time formatted from the resolved timestamp on the main
                        // thread; later minute updates come through scheduleTimeUpdate.
                        timeCallback.accept(time);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewReference.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void scheduleWeatherRefresh(Consumer2<WeatherEnEntity> callback, Consumer2<String> timeCallback) {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }

        // The first tick comes after 5 seconds, then one every 3600 seconds; each tick reruns the
        // whole loadWeather chain, which disposes its own earlier runs.
        Observable.interval(5, 60 * 60, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<Long>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        WeatherPresenter.this.addDisposable(d);
                        refreshDisposable = d;
                    }

                    @Override
                    public void onNextCompat(Long aLong) {
                        loadWeather(timeCallback, callback);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewReference.get().showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Chains the text lookup for the timestamp into the weather request and passes each emitted
     * entity to callback; errors go only to the base handler, with no toast.
     */
    private void fetchWeather(Consumer2<WeatherEnEntity> callback, final long timestamp) {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        weatherRepository.getWeatherText(timestamp)
                .flatMap(weatherText -> weatherRepository.getWeather(weatherText))
                .compose(RxSchedulers.applyObservableSchedulers())
                .subscribe(new SimpleObserver<WeatherEnEntity>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        WeatherPresenter.this.addDisposable(d);
                        loadDisposable = d;
                    }

                    @Override
                    public void onNextCompat(WeatherEnEntity weatherEnEntity) {
                        callback.accept(weatherEnEntity);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                    }
                });
    }

    /**
     * 格式化时间
     */
    private synchronized String formatTime(final Long timestamp) {
        // Reuses one Date and one formatter instead of allocating per tick; synchronized because
        // the io chain and the ticker thread can call this at the same time.
        if (date == null) {
            date = new Date(timestamp);
        } else {
            date.setTime(timestamp);
        }

        if (timeFormat == null) {
            // The pattern gives the am/pm marker, then a zero-padded 12-hour hour and the minutes.
            timeFormat = new SimpleDateFormat("a hh:mm", Locale.getDefault());
        }

        return timeFormat.format(date);
    }

    /**
     * 根据当前时间计算到下一整分钟的延迟，之后每分钟更新一次时间。
     */
    private void scheduleTimeUpdate(final long timestamp, Consumer2<String> callback) {
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }

        // 当前秒
        final int seconds = (int) (timestamp / 1_000 % 60);
        final long time = timestamp;
        Observable.interval(60 - seconds, 60, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.computation())
                .map(minutes -> (minutes + 1) * 60L * 1000L + time)
                .map(this::formatTime)
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        WeatherPresenter.this.addDisposable(d);
                        timeDisposable = d;
                    }

                    @Override
                    public void onNextCompat(String time) {
                        callback.accept(time);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewReference.get().showToast(e.getMessage());
                    }
                });
    }
}
