/*
 * Provider of ExternalConfigLoader that delegates each get() to DaoModule.provideFileCache. That
 * method always allocates a new loader, so repeated get() calls return distinct objects unless a
 * scoped provider caches the first one.
 */
package com.dalsaria.leradlauncher.rom.bll.di.module;

import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileCacheFactory implements Factory<ExternalConfigLoader> {
  private final DaoModule module;

  public FileCacheFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public ExternalConfigLoader get() {
    return Preconditions.checkNotNull(module.provideFileCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExternalConfigLoader> create(DaoModule module) {
    return new FileCacheFactory(module);
  }
}
