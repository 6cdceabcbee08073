/*
 * Sets the injected presenter field of SettingItemDialog from its provider, either through
 * injectMembers or the static helper.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingItemDialogMembersInjector implements MembersInjector<SettingItemDialog> {
  private final Provider<PayQrCodePresenter> presenterProvider;

  public SettingItemDialogMembersInjector(Provider<PayQrCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingItemDialog instance) {
    // A null target fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs from the dialog's onCreate through createComponent().inject, before the first QR load.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(SettingItemDialog instance, Provider<PayQrCodePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SettingItemDialog> create(Provider<PayQrCodePresenter> presenterProvider) {
    return new SettingItemDialogMembersInjector(presenterProvider);
  }
}
