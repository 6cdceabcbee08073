/*
 * Keeps one BllModule and asks it for a StarTopicService each time get() runs.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.StarTopicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideStarTopicServiceFactory implements Factory<StarTopicService> {
  private final BllModule module;

  public BllModuleProvideStarTopicServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public StarTopicService get() {
    // Nothing is cached, so each call yields a new StarTopicRepo. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStarTopicService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StarTopicService> create(BllModule module) {
    return new BllModuleProvideStarTopicServiceFactory(module);
  }
}
