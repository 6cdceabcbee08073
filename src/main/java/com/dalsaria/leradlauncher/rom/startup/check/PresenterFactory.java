/*
 * Builds StartupCheckPresenter instances in the Dagger factory style. Each get call constructs a
 * new presenter with the Viewer currently supplied by activityProvider. It then passes the
 * presenter through membersInjector, so the injected fields are filled before it is returned.
 */
package com.dalsaria.leradlauncher.rom.startup.check;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<StartupCheckPresenter> {
  private final MembersInjector<StartupCheckPresenter> membersInjector;

  private final Provider<Viewer> activityProvider;

  public PresenterFactory(
      MembersInjector<StartupCheckPresenter> membersInjector,
      Provider<Viewer> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public StartupCheckPresenter get() {
    return MembersInjectors.injectMembers(membersInjector,
        new StartupCheckPresenter(activityProvider.get()));
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static Factory<StartupCheckPresenter> create(
      MembersInjector<StartupCheckPresenter> membersInjector,
      Provider<Viewer> activityProvider) {
    return new PresenterFactory(membersInjector, activityProvider);
  }
}
