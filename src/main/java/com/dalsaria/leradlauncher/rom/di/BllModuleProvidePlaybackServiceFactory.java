package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.PlaybackService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvidePlaybackServiceFactory implements Factory<PlaybackService> {
  private final BllModule module;

  public BllModuleProvidePlaybackServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public PlaybackService get() {
    return Preconditions.checkNotNull(module.providePlaybackService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaybackService> create(BllModule module) {
    return new BllModuleProvidePlaybackServiceFactory(module);
  }
}
