/*
 * Builds FootballPlayerPresenter instances for Dagger. get creates a presenter from the Viewer
 * supplied by the provider, then runs the members injector so the repository field is filled
 * before the presenter is returned. The field named presenterProvider supplies that Viewer, not a
 * presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballPlayerPresenterFactory implements Factory<FootballPlayerPresenter> {
  private final MembersInjector<FootballPlayerPresenter> membersInjector;

  private final Provider<Viewer> presenterProvider;

  public FootballPlayerPresenterFactory(
      MembersInjector<FootballPlayerPresenter> membersInjector, Provider<Viewer> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FootballPlayerPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FootballPlayerPresenter(presenterProvider.get()));
  }

  public static Factory<FootballPlayerPresenter> create(
      MembersInjector<FootballPlayerPresenter> membersInjector, Provider<Viewer> presenterProvider) {
    return new FootballPlayerPresenterFactory(membersInjector, presenterProvider);
  }
}
