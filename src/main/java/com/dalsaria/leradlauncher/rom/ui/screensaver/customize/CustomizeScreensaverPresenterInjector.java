/*
 * Sets the dataManager field of CustomizeScreensaverPresenter to the ScreensaverService2 from the
 * given provider. The factory calls it right after it constructs each presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;

import javax.inject.Provider;

/**
 * Injects the screensaver service into {@link CustomizeScreensaverPresenter}.
 */
public final class CustomizeScreensaverPresenterInjector implements dagger.MembersInjector<CustomizeScreensaverPresenter> {



  private final Provider<ScreensaverService2> repositoryProvider;

  public CustomizeScreensaverPresenterInjector(Provider<ScreensaverService2> repositoryProvider) {

    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<CustomizeScreensaverPresenter> create(Provider<ScreensaverService2> repositoryProvider) {
    return new CustomizeScreensaverPresenterInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CustomizeScreensaverPresenter instance) {
    // Throws on a null presenter, so a missing instance fails here and not later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken from the provider at the moment of injection, not when this injector is
    // created.
    instance.dataManager = repositoryProvider.get();
  }

  /**
   * The same assignment without the null check, for callers that already hold an instance.
   */
  public static void injectData(CustomizeScreensaverPresenter instance, Provider<ScreensaverService2> repositoryProvider) {
    instance.dataManager = repositoryProvider.get();
  }

}
