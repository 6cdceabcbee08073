/*
 * Dagger members injector that sets MainFragment's mainPresenter field, drawing a presenter from
 * its Provider on each injection.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainFragmentPresenter> presenterProvider;

  public MainFragmentMembersInjector(Provider<MainFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fails fast with a clear message instead of an unexplained NullPointerException at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainPresenter = presenterProvider.get();
  }

  public static MembersInjector<MainFragment>
      create(Provider<MainFragmentPresenter> presenterProvider) {
    return new MainFragmentMembersInjector(presenterProvider);
  }

  /**
   * Static variant for setting just this field; it has no null check, so a null instance fails at
   * the assignment.
   */
  public static void injectMainPresenter(MainFragment instance,
      Provider<MainFragmentPresenter> presenterProvider) {
    instance.mainPresenter = presenterProvider.get();
  }
}
