/*
 * Builds SportTeamPresenter instances for injection. Each get() takes the current Viewer from its
 * provider, constructs the presenter with it, and then runs the members injector so dataManager is
 * filled in. Construction has to come first because the field is set on the finished instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.etna.team;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SportTeamPresenter_Factory implements Factory<SportTeamPresenter> {
  private final MembersInjector<SportTeamPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public SportTeamPresenter_Factory(
      MembersInjector<SportTeamPresenter> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SportTeamPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SportTeamPresenter(viewProvider.get()));
  }

  public static Factory<SportTeamPresenter> create(
      MembersInjector<SportTeamPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new SportTeamPresenter_Factory(membersInjector, viewProvider);
  }
}
