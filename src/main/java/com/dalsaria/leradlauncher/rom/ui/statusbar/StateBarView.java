/*
 * Horizontal status-bar layout showing a network icon, the time and the weather. The constructor
 * injects a StatusPresenter, binds itself to it and then inflates the child views. refresh asks
 * the presenter to load, and the presenter calls back into showNetworkState with an icon resource.
 * Time and weather do not go through the presenter; callers push them in through setTime and
 * setWeather.
 */
package com.dalsaria.leradlauncher.rom.ui.statusbar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerLinearLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.ui.statusbar.model.NetStatusInfo;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class StateBarView extends ViewerLinearLayout implements StateBarContract.View2 {

    private ImageView networkIcon;
    private TextView timeTextView;
    private TextView weatherTextView;
    private View weatherLineView;
    private CImageView weatherIcon;

    @Inject
    StatusPresenter presenter;

    public StateBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // inject fills presenter here, so it must run before the bind call on the next line.
        createComponent().inject(this);
        // Binding before initView still works because network results arrive only after refresh
        // calls load, by which time the child views are found.
        presenter.bind(this);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.head_main_view_statubar, this);
        networkIcon = findViewById(R.id.iv_main_statubar_network);
        weatherTextView = findViewById(R.id.main_day_weather_tv);
        weatherIcon = findViewById(R.id.main_title_weather_iv);
        weatherLineView = findViewById(R.id.main_day_weather_line_view);
        timeTextView = findViewById(R.id.tv_main_time);
    }

     public void refresh() {
        presenter.load();
     }

    @Override
    public void showNetworkState(NetStatusInfo info) {
        // The icon is set as the view's background, using the drawable resolved from the info's
        // resource id.
        ResourceUtil.setViewBackground(networkIcon, ResourceUtil.getDrawable(getContext(), info.getNetIconResource()));
    }

    /**
     * The weather views are made visible only here, and weather is dereferenced without a check,
     * so it must be non-null.
     */
    public void setWeather(WeatherEnEntity weather) {
        ViewUtils.show(weatherTextView);
        ViewUtils.show(weatherIcon);
        ViewUtils.show(weatherLineView);
        ImageLoader.loadImage(weather.getWeatherImg(), weatherIcon);
        // The weather text and temperature are joined with one space; for example, Sunny and 25
        // display as "Sunny 25".
        String text = weather.getWeather() + " " + weather.getTemp();
        weatherTextView.setText(text);
    }

    public void setTime(String time) {
        timeTextView.setText(time);
    }
}
