/*
 * Dagger factory that builds a ChildRecentPresenter. get() constructs the presenter with the
 * Viewer from activityProvider, then runs membersInjector on it to fill the repository field. This
 * means repository is still null while the constructor runs. create is a static shortcut to the
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildRecentPresenter_Factory implements Factory<ChildRecentPresenter> {
  private final MembersInjector<ChildRecentPresenter> membersInjector;

  private final Provider<Viewer> activityProvider;

  public ChildRecentPresenter_Factory(MembersInjector<ChildRecentPresenter> membersInjector,
      Provider<Viewer> activityProvider) {
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChildRecentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChildRecentPresenter(activityProvider.get()));
  }

  public static Factory<ChildRecentPresenter> create(MembersInjector<ChildRecentPresenter> membersInjector,
      Provider<Viewer> activityProvider) {
    return new ChildRecentPresenter_Factory(membersInjector, activityProvider);
  }
}
