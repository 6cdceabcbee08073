/*
 * Sets FootballPlayerPresenter's repository field to a FootballPlayerService taken from a
 * provider. The presenter factory applies this after constructing each presenter, and
 * injectMembers throws NullPointerException for a null instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootballPlayerPresenterMembersInjector implements MembersInjector<FootballPlayerPresenter> {
  private final Provider<com.dalsaria.leradlauncher.rom.bll.api.FootballPlayerService> repositoryProvider;

  public FootballPlayerPresenterMembersInjector(
      Provider<com.dalsaria.leradlauncher.rom.bll.api.FootballPlayerService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FootballPlayerPresenter> create(
      Provider<com.dalsaria.leradlauncher.rom.bll.api.FootballPlayerService> repositoryProvider) {
    return new FootballPlayerPresenterMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FootballPlayerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether each presenter gets a new service or a
    // shared one depends on the provider.
    instance.repository = repositoryProvider.get();
  }

  /**
   * Unlike injectMembers(), this static form does no null check.
   */
  public static void injectRepository(
      FootballPlayerPresenter instance, Provider<com.dalsaria.leradlauncher.rom.bll.api.FootballPlayerService> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
