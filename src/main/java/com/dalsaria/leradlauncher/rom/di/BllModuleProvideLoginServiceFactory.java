/*
 * Wraps BllModule's provideLoginService so that Dagger can obtain LoginService objects through a
 * Factory.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideLoginServiceFactory implements Factory<LoginService> {
  private final BllModule module;

  public BllModuleProvideLoginServiceFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public LoginService get() {
    // Each call returns a new LoginRepository from the module; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLoginService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(BllModule module) {
    return new BllModuleProvideLoginServiceFactory(module);
  }
}
