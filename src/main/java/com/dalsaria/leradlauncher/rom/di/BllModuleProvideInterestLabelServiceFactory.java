package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.InterestLabelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideInterestLabelServiceFactory implements Factory<InterestLabelService> {
  private final BllModule module;

  public BllModuleProvideInterestLabelServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public InterestLabelService get() {
    return Preconditions.checkNotNull(module.provideInterestLabelService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterestLabelService> create(BllModule module) {
    return new BllModuleProvideInterestLabelServiceFactory(module);
  }
}
