/*
 * Sets the presenter field of FootballPlayerDetailActivity from a Dagger provider. create only
 * wraps the provider, and injectMembers throws NullPointerException for a null activity.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootballPlayerDetailMembersInjector implements MembersInjector<FootballPlayerDetailActivity> {
  private final Provider<FootballPlayerPresenter> provider;

  public FootballPlayerDetailMembersInjector(Provider<FootballPlayerPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<FootballPlayerDetailActivity> create(Provider<FootballPlayerPresenter> provider) {
    return new FootballPlayerDetailMembersInjector(provider);
  }

  @Override
  public void injectMembers(FootballPlayerDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether the activity gets a shared presenter or a
    // new one depends on the provider.
    instance.presenter = provider.get();
  }

  /**
   * Unlike injectMembers(), this static form does no null check.
   */
  public static void injectPresenter(FootballPlayerDetailActivity instance, Provider<FootballPlayerPresenter> provider) {
    instance.presenter = provider.get();
  }
}
