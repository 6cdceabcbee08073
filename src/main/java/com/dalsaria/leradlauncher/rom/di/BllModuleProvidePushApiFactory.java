package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.push.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvidePushApiFactory implements Factory<PushApi> {
  private final BllModule module;

  public BllModuleProvidePushApiFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public PushApi get() {
    return Preconditions.checkNotNull(module.providePushApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushApi> create(BllModule module) {
    return new BllModuleProvidePushApiFactory(module);
  }
}
