package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import b.d.a.a.d.a_2;

import c.g;

import dagger.internal.MembersInjectors;
import dagger.internal.e;

import javax.inject.Provider;

/**
 * Builds the presenter with the view from presenterProvider, then injects repository; repository
 * is null until that step, so the constructor must not use it.
 */
public final class FootballPlayerPresenterFactory implements e<FootballPlayerPresenter> {
  private final g<FootballPlayerPresenter> membersInjector;

  private final Provider<a_2> presenterProvider;

  public FootballPlayerPresenterFactory(
      g<FootballPlayerPresenter> membersInjector, Provider<a_2> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FootballPlayerPresenter get() {
    return MembersInjectors.a(membersInjector, new FootballPlayerPresenter(presenterProvider.get()));
  }

  public static e<FootballPlayerPresenter> create(
      g<FootballPlayerPresenter> membersInjector, Provider<a_2> presenterProvider) {
    return new FootballPlayerPresenterFactory(membersInjector, presenterProvider);
  }
}
