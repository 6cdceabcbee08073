/*
 * Holds one BllModule and returns a UserCenterService from it on each get().
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.UserCenterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideUserCenterServiceFactory implements Factory<UserCenterService> {
  private final BllModule module;

  public BllModuleProvideUserCenterServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public UserCenterService get() {
    // The module constructs a new UserCenterRepository per call; a null return makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideUserCenterService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserCenterService> create(BllModule module) {
    return new BllModuleProvideUserCenterServiceFactory(module);
  }
}
