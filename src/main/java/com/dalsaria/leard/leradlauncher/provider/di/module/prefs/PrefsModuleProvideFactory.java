/*
 * Supplies the PREFS_GLOBAL PrefsWrapper by delegating to PrefsModule on each get(). Each direct
 * call creates a new wrapper for the same global file, and a null result is rejected.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;

public final class PrefsModuleProvideFactory implements Factory<PrefsWrapper> {
  private final PrefsModule module;

  public PrefsModuleProvideFactory(PrefsModule module) {
    this.module = module;
  }

  public static Factory<PrefsWrapper> create(PrefsModule module) {
    return new PrefsModuleProvideFactory(module);
  }

  @Override
  public PrefsWrapper get() {
    return Preconditions.checkNotNull(
        module.providePrefsGlobal(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
