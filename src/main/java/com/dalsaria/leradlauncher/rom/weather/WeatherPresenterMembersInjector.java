/*
 * Fills the two injected fields of a WeatherPresenter from their providers, which works because
 * those fields are package-private and this class shares their package. injectMembers sets both
 * fields at once, the static helpers set one field each, and create builds an injector from the
 * two providers.
 */
package com.dalsaria.leradlauncher.rom.weather;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.ToggleService;
import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;

import javax.inject.Provider;

public final class WeatherPresenterMembersInjector implements MembersInjector<WeatherPresenter> {
    private final Provider<WeatherService> weatherRepositoryProvider;

    private final Provider<ToggleService> clockRepositoryProvider;

    public WeatherPresenterMembersInjector(Provider<WeatherService> weatherRepositoryProvider, Provider<ToggleService> clockRepositoryProvider) {
        this.weatherRepositoryProvider = weatherRepositoryProvider;
        this.clockRepositoryProvider = clockRepositoryProvider;
    }

    @Override
    public void injectMembers(WeatherPresenter instance) {
        // A null target fails fast with a NullPointerException carrying this message, before
        // either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.weatherRepository = weatherRepositoryProvider.get();
        instance.clockRepository = clockRepositoryProvider.get();
    }

    public static MembersInjector<WeatherPresenter> create(Provider<WeatherService> weatherRepositoryProvider, Provider<ToggleService> clockRepositoryProvider) {
        return new WeatherPresenterMembersInjector(weatherRepositoryProvider, clockRepositoryProvider);
    }

    /**
     * Unlike injectMembers, these helpers do no null check, so a null instance fails on the field
     * write itself.
     */
    public static void injectWeatherRepository(WeatherPresenter instance, Provider<WeatherService> weatherRepositoryProvider) {
        instance.weatherRepository = weatherRepositoryProvider.get();
    }

    public static void injectClockRepository(WeatherPresenter instance, Provider<ToggleService> clockRepositoryProvider) {
        instance.clockRepository = clockRepositoryProvider.get();
    }
}
