/*
 * Supplies the user cache to the dependency graph. get calls CacheModule.provideCache on every
 * call and throws with a fixed message if that returns null.
 */
package com.dalsaria.leard.leradlauncher.provider.cache;

import com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<UserCache> {
  private final CacheModule module;

  public CacheFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public UserCache get() {
    return Preconditions.checkNotNull(module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCache> create(CacheModule module) {
    return new CacheFactory(module);
  }
}
