/*
 * Hands out AccountDao objects by asking the shared DaoModule, whose provideAccountDao builds a
 * MessageDaoImpl; create and the constructor only bind the module.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDaoFactory implements Factory<AccountDao> {
  private final DaoModule module;

  public AccountDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<AccountDao> create(DaoModule module) {
    return new AccountDaoFactory(module);
  }

  @Override public AccountDao get() {
    // Each call asks the module anew, so nothing is cached here.
    return Preconditions
        .checkNotNull(module.provideAccountDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
