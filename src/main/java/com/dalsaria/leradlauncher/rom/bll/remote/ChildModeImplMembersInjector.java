package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class ChildModeImplMembersInjector implements MembersInjector<ChildModeImpl> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public ChildModeImplMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(ChildModeImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpRepository = requestFactoryProvider.get();
  }

  public static MembersInjector<ChildModeImpl> create(Provider<RequestFactory> requestFactoryProvider) {
    return new ChildModeImplMembersInjector(requestFactoryProvider);
  }
}
