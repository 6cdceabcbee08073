/*
 * Injects a SearchEtnaApi into SearchPresenter.dataSource, asking the stored Provider for a value
 * each time a presenter is injected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.search;

import com.dalsaria.leradlauncher.rom.bll.api.push.SearchEtnaApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
    private final Provider<SearchEtnaApi> provider;

    public SearchPresenterMembersInjector(Provider<SearchEtnaApi> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SearchPresenter> create(Provider<SearchEtnaApi> provider) {
        return new SearchPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(SearchPresenter searchPresenter) {
        // A null target throws NullPointerException before the provider is asked for anything.
        if (searchPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        searchPresenter.dataSource = provider.get();
    }

    /**
     * Makes the same assignment as injectMembers but without the null check, so a null presenter
     * fails with a plain NullPointerException on the field write.
     */
    public static void injectDataSource(SearchPresenter searchPresenter, Provider<SearchEtnaApi> provider) {
        searchPresenter.dataSource = provider.get();
    }
}
