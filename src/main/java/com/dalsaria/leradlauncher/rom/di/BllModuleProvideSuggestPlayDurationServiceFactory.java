/*
 * Dagger factory that wraps BllModule's provideSuggestPlayDurationService so the binding can be
 * requested through a Factory.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.SuggestPlayDurationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideSuggestPlayDurationServiceFactory implements Factory<SuggestPlayDurationService> {
  private final BllModule module;

  public BllModuleProvideSuggestPlayDurationServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public SuggestPlayDurationService get() {
    // Every call builds a new SuggestPlayDurationRepo via the module. If the module ever returned
    // null, this throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSuggestPlayDurationService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestPlayDurationService> create(BllModule module) {
    return new BllModuleProvideSuggestPlayDurationServiceFactory(module);
  }
}
