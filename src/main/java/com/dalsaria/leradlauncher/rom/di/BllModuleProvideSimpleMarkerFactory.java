package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.SimpleMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideSimpleMarkerFactory implements Factory<SimpleMarker> {
  private final BllModule module;

  public BllModuleProvideSimpleMarkerFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public SimpleMarker get() {
    return Preconditions.checkNotNull(module.provideSimpleMarker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleMarker> create(BllModule module) {
    return new BllModuleProvideSimpleMarkerFactory(module);
  }
}
