package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.VideoChannelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideVideoChannelServiceFactory implements Factory<VideoChannelService> {
  private final BllModule module;

  public BllModuleProvideVideoChannelServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public VideoChannelService get() {
    return Preconditions.checkNotNull(module.provideVideoChannelService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoChannelService> create(BllModule module) {
    return new BllModuleProvideVideoChannelServiceFactory(module);
  }
}
