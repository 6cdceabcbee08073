/*
 * Holds one BllModule and supplies an AppTopicService from it each time Dagger asks.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.AppTopicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideAppTopicServiceFactory implements Factory<AppTopicService> {
  private final BllModule module;

  public BllModuleProvideAppTopicServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public AppTopicService get() {
    // The module is called on every get(), so each result is a new TopicInteractor; null raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAppTopicService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTopicService> create(BllModule module) {
    return new BllModuleProvideAppTopicServiceFactory(module);
  }
}
