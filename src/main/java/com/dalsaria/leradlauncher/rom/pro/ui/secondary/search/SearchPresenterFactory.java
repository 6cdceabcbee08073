/*
 * Dagger factory that builds a SearchPresenter from the provided Viewer and then runs the members
 * injector to fill its injected fields.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public SearchPresenterFactory(
      MembersInjector<SearchPresenter> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Construction comes before field injection, so searchApi is still null inside the
    // SearchPresenter constructor; each get() builds a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchPresenter(viewProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new SearchPresenterFactory(membersInjector, viewProvider);
  }
}
