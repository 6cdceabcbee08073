/*
 * Wraps DataModule's providePreferenceStore as a Dagger Factory for the PreferenceStore binding.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModuleProvidePreferenceStoreFactory implements Factory<PreferenceStore> {
  private final DataModule dataModule;

  public DataModuleProvidePreferenceStoreFactory(DataModule dataModule) {
    this.dataModule = dataModule;
  }

  @Override
  public PreferenceStore get() {
    // Each call builds a new SettingsRepository through the module, and a null return raises
    // NullPointerException.
    return Preconditions.checkNotNull(dataModule.providePreferenceStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(DataModule dataModule) {
    return new DataModuleProvidePreferenceStoreFactory(dataModule);
  }
}
