/*
 * Supplies the per-user PrefsWrapper by delegating to UserPrefsModule on each get(). The file is
 * picked from the user id stored in global preferences at the time of the call, and a null result
 * is rejected.
 */
package com.dalsaria.leard.leradlauncher.provider.di.module.prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;

public final class UserPrefsModuleProvideFactory implements Factory<PrefsWrapper> {
  private final UserPrefsModule module;

  public UserPrefsModuleProvideFactory(UserPrefsModule module) {
    this.module = module;
  }

  public static Factory<PrefsWrapper> create(UserPrefsModule module) {
    return new UserPrefsModuleProvideFactory(module);
  }

  @Override
  public PrefsWrapper get() {
    return Preconditions.checkNotNull(
        module.providePrefsUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
