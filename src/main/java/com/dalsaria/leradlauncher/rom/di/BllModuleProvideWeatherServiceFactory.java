package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.WeatherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideWeatherServiceFactory implements Factory<WeatherService> {
  private final BllModule module;

  public BllModuleProvideWeatherServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public WeatherService get() {
    return Preconditions.checkNotNull(module.provideWeatherService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherService> create(BllModule module) {
    return new BllModuleProvideWeatherServiceFactory(module);
  }
}
