/*
 * Produces PrefsStore by calling PrefsModule.providePrefs on every get(), so each call opens a new
 * store object.
 */
package com.dalsaria.ralrerix.hades.di.prefs.module;

import com.dalsaria.ralrerix.hades.framework.data.prefs.PrefsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefsModuleProvideFactory implements Factory<PrefsStore> {
  private final PrefsModule module;

  public PrefsModuleProvideFactory(PrefsModule module) {
    this.module = module;
  }

  @Override
  public PrefsStore get() {
    // A null from the module method throws a NullPointerException with a fixed message instead of
    // being returned.
    return Preconditions.checkNotNull(module.providePrefs(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefsStore> create(PrefsModule module) {
    return new PrefsModuleProvideFactory(module);
  }
}
