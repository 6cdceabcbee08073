/*
 * Fills the dialog's presenter field from a provider, either through the MembersInjector interface
 * or through the static helper.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.menu;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineAppMenuDialogInjector implements MembersInjector<MineAppMenuDialog> {
  private final Provider<MineAppPresenterImpl> presenterProvider;


  public MineAppMenuDialogInjector(Provider<MineAppPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineAppMenuDialog> create(Provider<MineAppPresenterImpl> presenterProvider) {
    return new MineAppMenuDialogInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineAppMenuDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection pulls a fresh value from the provider rather than reusing an earlier one.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but without the null check, so a null instance
   * fails on the field write instead.
   */
  public static void injectPresenter(MineAppMenuDialog instance, Provider<MineAppPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
