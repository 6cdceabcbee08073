package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class StarTopicRepoMembersInjector implements MembersInjector<StarTopicRepo> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public StarTopicRepoMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(StarTopicRepo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<StarTopicRepo> create(Provider<RequestFactory> requestFactoryProvider) {
    return new StarTopicRepoMembersInjector(requestFactoryProvider);
  }
}
