package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.EvaluateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideEvaluateServiceFactory implements Factory<EvaluateService> {
  private final BllModule module;

  public BllModuleProvideEvaluateServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public EvaluateService get() {
    return Preconditions.checkNotNull(module.provideEvaluateService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateService> create(BllModule module) {
    return new BllModuleProvideEvaluateServiceFactory(module);
  }
}
