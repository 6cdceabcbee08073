/*
 * Dagger factory for WeatherPresenter: each get call builds a new presenter with the Viewer from
 * viewProvider, then lets membersInjector fill its injected fields before returning it. create
 * only wraps the two arguments in a new factory.
 */
package com.dalsaria.leradlauncher.rom.weather;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WeatherPresenterFactory implements Factory<WeatherPresenter> {
    private final MembersInjector<WeatherPresenter> membersInjector;

    private final Provider<Viewer> viewProvider;

    public WeatherPresenterFactory(MembersInjector<WeatherPresenter> membersInjector, Provider<Viewer> viewProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public WeatherPresenter get() {
        // The view provider is queried once per get, and the constructed presenter is handed to
        // the injector before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new WeatherPresenter(viewProvider.get()));
    }

    public static Factory<WeatherPresenter> create(MembersInjector<WeatherPresenter> membersInjector, Provider<Viewer> viewProvider) {
        return new WeatherPresenterFactory(membersInjector, viewProvider);
    }
}
