/*
 * Produces MarketApi by calling HttpApiModule.provideApi on every get(), so each call builds a
 * fresh MarketApiImpl.
 */
package com.dalsaria.ralrerix.hades.di.api.module;

import com.dalsaria.ralrerix.hades.api.contract.MarketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpApiModuleProvideFactory implements Factory<MarketApi> {
  private final HttpApiModule module;

  public HttpApiModuleProvideFactory(HttpApiModule module) {
    this.module = module;
  }

  @Override
  public MarketApi get() {
    // A null from the module method throws a NullPointerException with a fixed message instead of
    // being returned.
    return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketApi> create(HttpApiModule module) {
    return new HttpApiModuleProvideFactory(module);
  }
}
