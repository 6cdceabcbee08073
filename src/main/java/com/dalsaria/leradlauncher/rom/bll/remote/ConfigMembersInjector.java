/*
 * Fills the httpClient field of a FootballPlayerRepository from a RequestFactory provider, in
 * Dagger's MembersInjector form. create wraps the provider, injectMembers assigns the field, and
 * the static injectDataSource does the same assignment for a caller that holds its own provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class ConfigMembersInjector implements MembersInjector<FootballPlayerRepository> {
    private final Provider<RequestFactory> dataSourceProvider;

    public ConfigMembersInjector(Provider<RequestFactory> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<FootballPlayerRepository> create(Provider<RequestFactory> dataSourceProvider) {
        return new ConfigMembersInjector(dataSourceProvider);
    }

    @Override
    public void injectMembers(FootballPlayerRepository instance) {
        // A null target is rejected with an explicit message instead of the bare exception the
        // field write would raise.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.httpClient = this.dataSourceProvider.get();
        }
    }

    public static void injectDataSource(FootballPlayerRepository instance, Provider<RequestFactory> dataSourceProvider) {
        instance.httpClient = dataSourceProvider.get();
    }
}
