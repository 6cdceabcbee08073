package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class SuggestPlayDurationRepoMembersInjector implements MembersInjector<SuggestPlayDurationRepo> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public SuggestPlayDurationRepoMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(SuggestPlayDurationRepo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<SuggestPlayDurationRepo> create(Provider<RequestFactory> requestFactoryProvider) {
    return new SuggestPlayDurationRepoMembersInjector(requestFactoryProvider);
  }
}
