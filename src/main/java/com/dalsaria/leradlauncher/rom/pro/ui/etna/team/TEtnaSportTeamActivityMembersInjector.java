/*
 * Supplies TEtnaSportTeamActivity's presenter field from a SportTeamPresenter provider, fetching
 * one presenter per injection. injectMembers throws NullPointerException for a null activity,
 * while the static injectPresenter does the same assignment without that check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TEtnaSportTeamActivityMembersInjector implements MembersInjector<TEtnaSportTeamActivity> {
  private final Provider<SportTeamPresenter> presenterProvider;

  public TEtnaSportTeamActivityMembersInjector(Provider<SportTeamPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TEtnaSportTeamActivity> create(
      Provider<SportTeamPresenter> presenterProvider) {
    return new TEtnaSportTeamActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TEtnaSportTeamActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TEtnaSportTeamActivity instance, Provider<SportTeamPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
