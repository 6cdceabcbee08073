/*
 * Dagger provider for ConfigFlag. Each get() calls DaoModule.provideCacheStore, which builds a new
 * object, and throws NullPointerException with the given message if that method returns null;
 * create() only wraps the constructor.
 */
package com.dalsaria.leradlauncher.rom.bll.di.module;

import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<ConfigFlag> {
  private final DaoModule module;

  public CacheStoreFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ConfigFlag get() {
    return Preconditions.checkNotNull(module.provideCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigFlag> create(DaoModule module) {
    return new CacheStoreFactory(module);
  }
}
