package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import b.d.a.a.d.a_2;

import dagger.MembersInjector;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the presenter with the view from presenterProvider, then injects repository; repository
 * is null until that step, so the constructor must not use it.
 */
public final class FootballPlayerPresenterFactory implements Factory<FootballPlayerPresenter> {
  private final MembersInjector<FootballPlayerPresenter> membersInjector;

  private final Provider<a_2> presenterProvider;

  public FootballPlayerPresenterFactory(
      MembersInjector<FootballPlayerPresenter> membersInjector, Provider<a_2> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FootballPlayerPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FootballPlayerPresenter(presenterProvider.get()));
  }

  public static Factory<FootballPlayerPresenter> create(
      MembersInjector<FootballPlayerPresenter> membersInjector, Provider<a_2> presenterProvider) {
    return new FootballPlayerPresenterFactory(membersInjector, presenterProvider);
  }
}
