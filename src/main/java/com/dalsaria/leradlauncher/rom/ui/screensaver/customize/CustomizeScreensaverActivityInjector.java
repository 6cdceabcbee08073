/*
 * Sets the presenter field of CustomizeScreensaverActivity to whatever the given provider returns.
 * Callers use create to build an instance and then call injectMembers for each activity, or call
 * the static injectPresenter directly.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import javax.inject.Provider;

/**
 * Injects the presenter into {@link CustomizeScreensaverActivity}.
 */
public final class CustomizeScreensaverActivityInjector implements dagger.MembersInjector<CustomizeScreensaverActivity> {



  private final Provider<CustomizeScreensaverPresenter> presenterProvider;

  public CustomizeScreensaverActivityInjector(Provider<CustomizeScreensaverPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CustomizeScreensaverActivity> create(Provider<CustomizeScreensaverPresenter> presenterProvider) {
    return new CustomizeScreensaverActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomizeScreensaverActivity instance) {
    // Refuses a null activity before touching its field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether activities share a presenter
    // depends on that provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but has no null check on the activity.
   */
  public static void injectPresenter(CustomizeScreensaverActivity instance, Provider<CustomizeScreensaverPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
