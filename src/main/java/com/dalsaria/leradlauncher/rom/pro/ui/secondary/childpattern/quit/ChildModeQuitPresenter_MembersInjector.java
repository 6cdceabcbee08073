/*
 * Fills ChildModeQuitPresenter's package-private modeRepository field from a provider. The factory
 * runs it right after construction, and requestQuitData depends on that field, so requestQuitData
 * must not run before injection.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.leradlauncher.rom.bll.api.ChildModeQuitService;

import javax.inject.Provider;

public final class ChildModeQuitPresenter_MembersInjector implements dagger.MembersInjector<ChildModeQuitPresenter> {
  private final Provider<ChildModeQuitService> modeRepositoryProvider;

  public ChildModeQuitPresenter_MembersInjector(Provider<ChildModeQuitService> modeRepositoryProvider) {
    this.modeRepositoryProvider = modeRepositoryProvider;
  }

  @Override
  public void injectMembers(ChildModeQuitPresenter instance) {
    // A null presenter throws a NullPointerException instead of being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.modeRepository = modeRepositoryProvider.get();
  }

  public static dagger.MembersInjector<ChildModeQuitPresenter> create(Provider<ChildModeQuitService> modeRepositoryProvider) {
    return new ChildModeQuitPresenter_MembersInjector(modeRepositoryProvider);
  }

  /**
   * Static variant with no null check, for callers that hold the provider directly.
   */
  public static void injectModeRepository(ChildModeQuitPresenter instance, Provider<ChildModeQuitService> modeRepositoryProvider) {
    instance.modeRepository = modeRepositoryProvider.get();
  }
}
