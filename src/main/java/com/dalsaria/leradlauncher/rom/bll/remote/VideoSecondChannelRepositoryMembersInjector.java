package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;

import javax.inject.Provider;

public final class VideoSecondChannelRepositoryMembersInjector implements MembersInjector<VideoSecondChannelRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<AppConfig> prefsStoreProvider;

  public VideoSecondChannelRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider, Provider<AppConfig> prefsStoreProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public void injectMembers(VideoSecondChannelRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requestFactory = requestFactoryProvider.get();
    instance.userPreferenceDao = prefsStoreProvider.get();
  }

  public static MembersInjector<VideoSecondChannelRepository> create(Provider<RequestFactory> requestFactoryProvider, Provider<AppConfig> prefsStoreProvider) {
    return new VideoSecondChannelRepositoryMembersInjector(requestFactoryProvider, prefsStoreProvider);
  }
}
