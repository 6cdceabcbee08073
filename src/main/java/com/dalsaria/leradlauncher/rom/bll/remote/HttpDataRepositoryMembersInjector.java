package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class HttpDataRepositoryMembersInjector implements MembersInjector<HttpDataRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public HttpDataRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(HttpDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<HttpDataRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new HttpDataRepositoryMembersInjector(requestFactoryProvider);
  }
}
