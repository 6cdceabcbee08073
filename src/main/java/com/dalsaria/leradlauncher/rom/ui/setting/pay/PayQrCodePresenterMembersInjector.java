/*
 * Sets the one injected field of PayQrCodePresenter, mineAppPreferences, from its provider, either
 * through injectMembers or the static helper.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;

import javax.inject.Provider;

public final class PayQrCodePresenterMembersInjector implements MembersInjector<PayQrCodePresenter> {
  private final Provider<MineAppPreferences> mineAppPreferencesProvider;

  public PayQrCodePresenterMembersInjector(Provider<MineAppPreferences> mineAppPreferencesProvider) {
    this.mineAppPreferencesProvider = mineAppPreferencesProvider;
  }

  @Override
  public void injectMembers(PayQrCodePresenter instance) {
    // A null target throws a NullPointerException at once instead of returning with nothing set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's binding decides whether this is a shared or a new MineAppPreferences.
    instance.mineAppPreferences = mineAppPreferencesProvider.get();
  }

  public static void injectMineAppPreferences(PayQrCodePresenter instance, Provider<MineAppPreferences> mineAppPreferencesProvider) {
    instance.mineAppPreferences = mineAppPreferencesProvider.get();
  }

  public static MembersInjector<PayQrCodePresenter> create(Provider<MineAppPreferences> mineAppPreferencesProvider) {
    return new PayQrCodePresenterMembersInjector(mineAppPreferencesProvider);
  }
}
