/*
 * Fills SportTeamPresenter's dataManager field from a SportService provider, calling get() once
 * per injection. injectMembers rejects a null target with a NullPointerException, while the static
 * injectDataManager does the same assignment without that check.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.leradlauncher.rom.bll.api.SportService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportTeamPresenter_MembersInjector implements MembersInjector<SportTeamPresenter> {
  private final Provider<SportService> dataManagerProvider;

  public SportTeamPresenter_MembersInjector(Provider<SportService> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SportTeamPresenter> create(
      Provider<SportService> dataManagerProvider) {
    return new SportTeamPresenter_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SportTeamPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
  }

  public static void injectDataManager(
      SportTeamPresenter instance, Provider<SportService> dataManagerProvider) {
    instance.dataManager = dataManagerProvider.get();
  }
}
