/*
 * Builds SearchPresenter instances. Each get() takes a Viewer from the provider, constructs the
 * presenter with it, then runs the members injector to set dataSource. Because injection follows
 * construction, the constructor cannot use dataSource.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final MembersInjector<SearchPresenter> membersInjector;
    private final Provider<Viewer> presenterProvider;

    public SearchPresenter_Factory(MembersInjector<SearchPresenter> membersInjector, Provider<Viewer> presenterProvider) {
        this.membersInjector = membersInjector;
        this.presenterProvider = presenterProvider;
    }

    public static Factory<SearchPresenter> create(MembersInjector<SearchPresenter> membersInjector, Provider<Viewer> presenterProvider) {
        return new SearchPresenter_Factory(membersInjector, presenterProvider);
    }

    @Override
    public SearchPresenter get() {
        // Creates a new presenter on every call. The provider's Viewer goes to the constructor,
        // which casts it to TEtnaSearchActivity.
        return MembersInjectors.injectMembers(membersInjector, new SearchPresenter(presenterProvider.get()));
    }
}
