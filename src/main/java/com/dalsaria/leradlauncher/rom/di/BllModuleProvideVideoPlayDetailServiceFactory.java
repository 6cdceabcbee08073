package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.VideoPlayDetailService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideVideoPlayDetailServiceFactory implements Factory<VideoPlayDetailService> {
  private final BllModule module;

  public BllModuleProvideVideoPlayDetailServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayDetailService get() {
    return Preconditions.checkNotNull(module.provideVideoPlayDetailService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayDetailService> create(BllModule module) {
    return new BllModuleProvideVideoPlayDetailServiceFactory(module);
  }
}
