/*
 * Sets WeatherRepository.httpRequests from a RequestFactory provider. create wraps the provider,
 * injectMembers assigns it after rejecting a null target, and the static injectDataSource assigns
 * it directly with no null check.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class WeatherRepositoryMembersInjector implements MembersInjector<WeatherRepository> {
    private final Provider<RequestFactory> dataSourceProvider;

    public WeatherRepositoryMembersInjector(Provider<RequestFactory> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<WeatherRepository> create(Provider<RequestFactory> dataSourceProvider) {
        return new WeatherRepositoryMembersInjector(dataSourceProvider);
    }

    @Override
    public void injectMembers(WeatherRepository instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // getWeatherText, getLocation and getWeather all build their requests from this field,
            // so it must be set before any of them is called.
            instance.httpRequests = this.dataSourceProvider.get();
        }
    }

    public static void injectDataSource(WeatherRepository instance, Provider<RequestFactory> dataSourceProvider) {
        instance.httpRequests = dataSourceProvider.get();
    }
}
