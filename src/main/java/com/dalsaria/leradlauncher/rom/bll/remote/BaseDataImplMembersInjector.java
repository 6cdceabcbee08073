/*
 * Sets BaseDataImpl.repository from a Provider, either through a created injector or through the
 * static injectRepository. Each call asks the provider again, so whether instances share one
 * RequestFactory depends on the provider.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class BaseDataImplMembersInjector implements MembersInjector<BaseDataImpl> {
  private final Provider<RequestFactory> repositoryProvider;

  public BaseDataImplMembersInjector(Provider<RequestFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BaseDataImpl> create(Provider<RequestFactory> repositoryProvider) {
    return new BaseDataImplMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(BaseDataImpl instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }

  public static void injectRepository(BaseDataImpl instance, Provider<RequestFactory> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
