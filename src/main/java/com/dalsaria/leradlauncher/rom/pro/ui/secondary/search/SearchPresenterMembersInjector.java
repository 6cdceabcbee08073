package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import c.g;

import com.dalsaria.leradlauncher.rom.bll.api.SearchApi;

import javax.inject.Provider;

/**
 * Sets the field-injected searchApi of a SearchPresenter from the provider, which is called on
 * every injection.
 */
public final class SearchPresenterMembersInjector implements g<SearchPresenter> {
  private final Provider<SearchApi> dataSourceProvider;

  public SearchPresenterMembersInjector(Provider<SearchApi> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static g<SearchPresenter> create(Provider<SearchApi> dataSourceProvider) {
    return new SearchPresenterMembersInjector(dataSourceProvider);
  }

  @Override
  public void a(SearchPresenter instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchApi = dataSourceProvider.get();
  }

  /**
   * Static variant without the null check; a null instance fails on the assignment instead.
   */
  public static void injectDataSource(
      SearchPresenter instance, Provider<SearchApi> dataSourceProvider) {
    instance.searchApi = dataSourceProvider.get();
  }
}
