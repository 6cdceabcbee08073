/*
 * Builds CustomizeScreensaverPresenter instances. It constructs each one with the Viewer from
 * viewProvider and then runs the members injector on it.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeScreensaverPresenterFactory implements Factory<CustomizeScreensaverPresenter> {
  private final dagger.MembersInjector<CustomizeScreensaverPresenter> membersInjector;

  private final Provider<Viewer> viewProvider;

  public CustomizeScreensaverPresenterFactory(dagger.MembersInjector<CustomizeScreensaverPresenter> membersInjector, Provider<Viewer> viewProvider) {
    this.membersInjector = membersInjector;

    this.viewProvider = viewProvider;
  }

  @Override
  public CustomizeScreensaverPresenter get() {
    // The presenter is constructed first and injected after, so any injected field, such as
    // dataManager, is still unset while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new CustomizeScreensaverPresenter(viewProvider.get()));
  }

  /**
   * A static shortcut that takes the same arguments as the constructor.
   */
  public static Factory<CustomizeScreensaverPresenter> create(dagger.MembersInjector<CustomizeScreensaverPresenter> membersInjector, Provider<Viewer> viewProvider) {
    return new CustomizeScreensaverPresenterFactory(membersInjector, viewProvider);
  }
}
