package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.BaseMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideBaseMarkerFactory implements Factory<BaseMarker> {
  private final BllModule module;

  public BllModuleProvideBaseMarkerFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public BaseMarker get() {
    return Preconditions.checkNotNull(module.provideBaseMarker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseMarker> create(BllModule module) {
    return new BllModuleProvideBaseMarkerFactory(module);
  }
}
