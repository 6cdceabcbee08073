/*
 * Sets MarketApiImpl's requestFactory field from a Provider of DataSource2, either through an
 * injector instance or through the static injectRequestFactory.
 */
package com.dalsaria.ralrerix.hades.api.impl;

import com.dalsaria.ralrerix.hades.framework.data.http.request.DataSource2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketApiImpl_MembersInjector implements MembersInjector<MarketApiImpl> {
  private final Provider<DataSource2> requestFactoryProvider;

  public MarketApiImpl_MembersInjector(Provider<DataSource2> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(MarketApiImpl instance) {
    // A null target is rejected with a NullPointerException that carries a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share one DataSource2 depends on
    // the provider passed in.
    instance.requestFactory = requestFactoryProvider.get();
  }

  public static MembersInjector<MarketApiImpl> create(Provider<DataSource2> requestFactoryProvider) {
    return new MarketApiImpl_MembersInjector(requestFactoryProvider);
  }

  public static void injectRequestFactory(MarketApiImpl instance, Provider<DataSource2> requestFactoryProvider) {
    instance.requestFactory = requestFactoryProvider.get();
  }
}
