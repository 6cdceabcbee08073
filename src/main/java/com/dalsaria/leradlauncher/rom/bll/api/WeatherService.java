/*
 * Emits a WeatherEnEntity by token or for the current request, a location string, and weather text
 * after a delay. Its refresh call returns Observable<Void>, which can only complete or fail.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface WeatherService {
    Observable<WeatherEnEntity> getWeather(String token);
    Observable<WeatherEnEntity> getWeatherCurrent();
    Single<String> getLocation(boolean forceRefresh);
    Observable<String> getWeatherText(long delay);

    Observable<Void> refreshWeather();
}
