/*
 * Supplies ThemeDao objects via DaoModule.provideThemeDao, which builds a UserOrderDaoImpl; the
 * module is the factory's only state.
 */
package com.dalsaria.leard.leradlauncher.provider.di.dao;

import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThemeDaoFactory implements Factory<ThemeDao> {
  private final DaoModule module;

  public ThemeDaoFactory(DaoModule module) {
    this.module = module;
  }

  public static Factory<ThemeDao> create(DaoModule module) {
    return new ThemeDaoFactory(module);
  }

  @Override public ThemeDao get() {
    // No caching here: each call delegates again, and a null result is rejected with
    // NullPointerException.
    return Preconditions
        .checkNotNull(module.provideThemeDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
