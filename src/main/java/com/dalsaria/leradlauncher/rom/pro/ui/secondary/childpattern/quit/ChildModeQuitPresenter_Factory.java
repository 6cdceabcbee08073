/*
 * Dagger factory for ChildModeQuitPresenter. Each get call builds a presenter with the Viewer from
 * its provider and then runs the members injector to fill the service field, so it returns a fully
 * injected instance.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildModeQuitPresenter_Factory implements Factory<ChildModeQuitPresenter> {
  private final dagger.MembersInjector<ChildModeQuitPresenter> membersInjector;

  private final Provider<Viewer> baseViewProvider;

  public ChildModeQuitPresenter_Factory(
      dagger.MembersInjector<ChildModeQuitPresenter> membersInjector,
      Provider<Viewer> baseViewProvider) {
    this.membersInjector = membersInjector;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public ChildModeQuitPresenter get() {
    // Constructor injection runs before member injection, so modeRepository is still null inside
    // the presenter's constructor.
    return MembersInjectors.injectMembers(membersInjector, new ChildModeQuitPresenter(baseViewProvider.get()));
  }

  public static Factory<ChildModeQuitPresenter> create(
      dagger.MembersInjector<ChildModeQuitPresenter> membersInjector,
      Provider<Viewer> baseViewProvider) {
    return new ChildModeQuitPresenter_Factory(membersInjector, baseViewProvider);
  }
}
