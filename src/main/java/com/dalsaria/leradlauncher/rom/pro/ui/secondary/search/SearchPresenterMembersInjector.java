/*
 * Dagger members injector that sets SearchPresenter.searchApi from a SearchApi provider, either
 * through injectMembers or through the static injectDataSource helper.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;

import javax.inject.Provider;

public final class SearchPresenterMembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<SearchApi> dataSourceProvider;

  public SearchPresenterMembersInjector(Provider<SearchApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<SearchApi> dataSourceProvider) {
    return new SearchPresenterMembersInjector(dataSourceProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every injection, so whether presenters share one SearchApi depends
    // on the provider's own scope.
    instance.searchApi = dataSourceProvider.get();
  }

  public static void injectDataSource(
      SearchPresenter instance, Provider<SearchApi> dataSourceProvider) {
    instance.searchApi = dataSourceProvider.get();
  }
}
