package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.HomeFeedCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideHomeFeedCacheFactory implements Factory<HomeFeedCache> {
  private final BllModule module;

  public BllModuleProvideHomeFeedCacheFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public HomeFeedCache get() {
    return Preconditions.checkNotNull(module.provideHomeFeedCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFeedCache> create(BllModule module) {
    return new BllModuleProvideHomeFeedCacheFactory(module);
  }
}
