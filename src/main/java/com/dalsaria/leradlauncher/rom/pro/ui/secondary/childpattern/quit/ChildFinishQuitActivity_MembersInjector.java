/*
 * Members injector for ChildFinishQuitActivity. It fills the package-private presenter field by
 * calling its provider once on each injection, and it is meant to run before the activity first
 * uses presenter.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import javax.inject.Provider;

public final class ChildFinishQuitActivity_MembersInjector implements dagger.MembersInjector<ChildFinishQuitActivity> {
  private final Provider<ChildModeQuitPresenter> presenterProvider;

  public ChildFinishQuitActivity_MembersInjector(Provider<ChildModeQuitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChildFinishQuitActivity instance) {
    // A null activity fails fast with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<ChildFinishQuitActivity> create(Provider<ChildModeQuitPresenter> presenterProvider) {
    return new ChildFinishQuitActivity_MembersInjector(presenterProvider);
  }

  /**
   * Static form for callers that already hold a provider. Unlike injectMembers, it has no null
   * check.
   */
  public static void injectPresenter(ChildFinishQuitActivity instance, Provider<ChildModeQuitPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
