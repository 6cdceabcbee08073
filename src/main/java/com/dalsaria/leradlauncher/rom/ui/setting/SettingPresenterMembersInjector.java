/*
 * Sets the two injected fields of a SettingPresenter from their providers. settingsRepository
 * comes from the MineAppPreferences provider and payStateStore from the PreferenceStore provider.
 * injectMembers sets both together, and each static method sets just one of them.
 */
package com.dalsaria.leradlauncher.rom.ui.setting;

import dagger.MembersInjector;

import com.dalsaria.leradlauncher.rom.bll.api.MineAppPreferences;
import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;

import javax.inject.Provider;

public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<MineAppPreferences> mineAppPreferencesProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public SettingPresenterMembersInjector(Provider<MineAppPreferences> mineAppPreferencesProvider, Provider<PreferenceStore> preferenceStoreProvider) {
    this.mineAppPreferencesProvider = mineAppPreferencesProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // A null target fails at once with a NullPointerException instead of returning with nothing
    // set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider, so whether the presenter receives a new or a
    // shared object depends on that provider's binding.
    instance.settingsRepository = mineAppPreferencesProvider.get();
    instance.payStateStore = preferenceStoreProvider.get();
  }

  public static void injectSettingsRepository(SettingPresenter instance, Provider<MineAppPreferences> mineAppPreferencesProvider) {
    instance.settingsRepository = mineAppPreferencesProvider.get();
  }

  public static void injectPayStateStore(SettingPresenter instance, Provider<PreferenceStore> preferenceStoreProvider) {
    instance.payStateStore = preferenceStoreProvider.get();
  }

  public static MembersInjector<SettingPresenter> create(Provider<MineAppPreferences> mineAppPreferencesProvider, Provider<PreferenceStore> preferenceStoreProvider) {
    return new SettingPresenterMembersInjector(mineAppPreferencesProvider, preferenceStoreProvider);
  }
}
