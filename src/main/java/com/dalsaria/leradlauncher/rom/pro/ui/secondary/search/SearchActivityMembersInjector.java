/*
 * Sets SearchActivity's presenter field from its provider, either through injectMembers with a
 * null check or through the static injectPresenter. Each call asks the provider for a presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set directly, so the field must stay package-private for this class to compile.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> presenterProvider) {
    return new SearchActivityMembersInjector(presenterProvider);
  }

  public static void injectPresenter(SearchActivity instance, Provider<SearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
