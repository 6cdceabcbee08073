package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;

import javax.inject.Provider;

public final class MediaDetailDataSourceMembersInjector implements MembersInjector<MediaDetailDataSource> {
  private final Provider<PhrikeDownloadController> downloadControllerProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public MediaDetailDataSourceMembersInjector(Provider<PhrikeDownloadController> downloadControllerProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.downloadControllerProvider = downloadControllerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public void injectMembers(MediaDetailDataSource instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.downloadController = downloadControllerProvider.get();
    instance.httpClient = requestFactoryProvider.get();
  }

  public static MembersInjector<MediaDetailDataSource> create(Provider<PhrikeDownloadController> downloadControllerProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new MediaDetailDataSourceMembersInjector(downloadControllerProvider, requestFactoryProvider);
  }
}
