package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class VideoPlayDetailRepositoryMembersInjector implements MembersInjector<VideoPlayDetailRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  public VideoPlayDetailRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(VideoPlayDetailRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<VideoPlayDetailRepository> create(Provider<RequestFactory> requestFactoryProvider) {
    return new VideoPlayDetailRepositoryMembersInjector(requestFactoryProvider);
  }
}
