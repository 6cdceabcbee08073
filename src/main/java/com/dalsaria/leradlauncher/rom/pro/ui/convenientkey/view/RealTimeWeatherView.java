/*
 * Header view that shows the current time, the date and a weather line. Time and date are written
 * on creation and again whenever a type 2 ReceiverManagerEvent arrives through an EventBus2
 * subscription. The subscription is taken in the constructor and released on detach; on a later
 * attach, time and date are refreshed and the subscription is taken again. setWeather is called
 * from outside with a WeatherEnEntity and ignores null.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.dalsaria.ralrerix.sysutil.DateTimeUtils;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.convenientkey.ReceiverManagerEvent;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseInjectView;
import com.ralrerix.launcher.home.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class RealTimeWeatherView extends BaseInjectView {
    XTextView timeTv;
    XTextView dateTv;
    private XTextView weatherTv;

    private EventBus2<ReceiverManagerEvent> eventBus;

    public RealTimeWeatherView(Context context) {
        super(context);
        initViews();
    }

    public RealTimeWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RealTimeWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Uses Locale.CHINA: the weekday, then a four-digit year and a two-digit month and day
     * separated by dots.
     */
    final String formatDate() {
        return new SimpleDateFormat("E yyyy.MM.dd", Locale.CHINA).format(new Date());
    }

    final String formatTime() {
        return DateTimeUtils.formatTime(getContext());
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_real_time_weather, this, true);
        timeTv = findViewById(R.id.view_real_time_weather_time_tv);
        dateTv = findViewById(R.id.view_real_time_weather_date_tv);
        weatherTv = (XTextView) findViewById(R.id.view_real_time_weather_weather_tv);

        timeTv.setText(formatTime());
        dateTv.setText(formatDate());

        subscribeEvents();
    }

    private void subscribeEvents() {
        // The subscription is made from the constructor, released in onDetachedFromWindow and
        // made again on a later attach.
        eventBus = EventBus.getInstance().register(ReceiverManagerEvent.class);
        // Subscription work runs on the background scheduler and events are observed on the main
        // thread, which the subscriber needs because it writes to text views.
        eventBus.subscribeOnScheduler(RxSchedulers.background()).observeOn(RxSchedulers.mainThread())
                .subscribe(new WeatherEventSubscriber(this, Objects.requireNonNull(eventBus)));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // eventBus is null only after a detach, so the first attach after the constructor does not
        // subscribe a second time.
        if (null == eventBus) {
            timeTv.setText(formatTime());
            dateTv.setText(formatDate());
            subscribeEvents();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != eventBus) {
            // Unregistering and clearing the field is what lets onAttachedToWindow recognise a
            // later attach.
            EventBus.getInstance().unregister(ReceiverManagerEvent.class, eventBus);
            eventBus = null;
        }
    }

    public void setWeather(WeatherEnEntity entity) {
        if (null == entity) return;
        // Each getter result fills a %s, so a null city, weather or temperature shows as the word
        // null.
        weatherTv.setText(String.format("%s 今日%s %s", entity.getCity(), entity.getWeather(), entity.getTemp()));
    }
}
