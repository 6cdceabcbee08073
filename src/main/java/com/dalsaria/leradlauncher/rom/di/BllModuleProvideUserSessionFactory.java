/*
 * Factory for the UserSession binding, delegating each request to its stored BllModule.
 */
package com.dalsaria.leradlauncher.rom.di;

import com.dalsaria.leradlauncher.rom.bll.api.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BllModuleProvideUserSessionFactory implements Factory<UserSession> {
  private final BllModule module;

  public BllModuleProvideUserSessionFactory(BllModule module) {
    this.module = module;
  }

  @Override
  public UserSession get() {
    // Each call yields a new UserRepository, so sharing a session must happen above this factory.
    return Preconditions.checkNotNull(module.provideUserSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserSession> create(BllModule module) {
    return new BllModuleProvideUserSessionFactory(module);
  }
}
