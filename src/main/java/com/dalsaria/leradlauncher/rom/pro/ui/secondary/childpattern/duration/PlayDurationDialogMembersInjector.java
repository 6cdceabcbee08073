/*
 * Dagger members injector that sets the dialog's presenter field from a provider, asking the
 * provider again on each call.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration;

import javax.inject.Provider;

public final class PlayDurationDialogMembersInjector implements dagger.MembersInjector<PlayDurationDialog> {
  private final Provider<PlayDurationPresenterImpl> presenterProvider;

  public PlayDurationDialogMembersInjector(Provider<PlayDurationPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<PlayDurationDialog> create(
      Provider<PlayDurationPresenterImpl> presenterProvider) {
    return new PlayDurationDialogMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayDurationDialog instance) {
    // A null dialog fails fast with a named message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form used without an injector instance. It has no explicit null check, so a null
   * instance fails on the field write.
   */
  public static void injectPresenter(
      PlayDurationDialog instance, Provider<PlayDurationPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
