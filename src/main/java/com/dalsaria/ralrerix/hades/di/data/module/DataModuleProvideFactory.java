/*
 * Produces DataSource2 by calling DataModule.provideRequestFactory on every get(), so each call
 * builds a fresh instance.
 */
package com.dalsaria.ralrerix.hades.di.data.module;

import com.dalsaria.ralrerix.hades.framework.data.http.request.DataSource2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModuleProvideFactory implements Factory<DataSource2> {
  private final DataModule module;

  public DataModuleProvideFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataSource2 get() {
    // A null from the module method throws a NullPointerException with a fixed message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideRequestFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSource2> create(DataModule module) {
    return new DataModuleProvideFactory(module);
  }
}
