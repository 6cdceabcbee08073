/*
 * Declares the two sides of the weather feature. WeatherView extends the framework Presenter and
 * is implemented by WeatherPresenter to load time and weather into callbacks. SettingsView is a
 * Viewer that takes the show-weather and auto-refresh switches.
 */
package com.dalsaria.leradlauncher.rom.weather;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.xfunc.func.Consumer2;

public interface WeatherContract {

    interface WeatherView extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void loadWeather(Consumer2<String> timeCallback, Consumer2<WeatherEnEntity> weatherCallback);

        void scheduleWeatherRefresh(Consumer2<WeatherEnEntity> weatherCallback, Consumer2<String> timeCallback);

        void showLoading();

        void stopRefresh();
    }

    interface SettingsView extends com.dalsaria.mvparchitecture.viewer.Viewer {

        void setShowWeather(Boolean showWeather);

        void setAutoRefresh(Boolean autoRefresh);
    }
}
