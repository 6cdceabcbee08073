package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;

import javax.inject.Provider;

public final class HomeDataRepositoryMembersInjector implements MembersInjector<HomeDataRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<AppConfig> prefsStoreProvider;

  private final Provider<PrefsWrapper> prefsWrapperProvider;

  private final Provider<ExternalConfigLoader> configLoaderProvider;

  public HomeDataRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider, Provider<AppConfig> prefsStoreProvider, Provider<PrefsWrapper> prefsWrapperProvider, Provider<ExternalConfigLoader> configLoaderProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.prefsStoreProvider = prefsStoreProvider;
    this.prefsWrapperProvider = prefsWrapperProvider;
    this.configLoaderProvider = configLoaderProvider;
  }

  @Override
  public void injectMembers(HomeDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.requestFactory = requestFactoryProvider.get();
    instance.userPreferenceStore = prefsStoreProvider.get();
    instance.prefs = prefsWrapperProvider.get();
    instance.configLoader = configLoaderProvider.get();
  }

  public static MembersInjector<HomeDataRepository> create(Provider<RequestFactory> requestFactoryProvider, Provider<AppConfig> prefsStoreProvider, Provider<PrefsWrapper> prefsWrapperProvider, Provider<ExternalConfigLoader> configLoaderProvider) {
    return new HomeDataRepositoryMembersInjector(requestFactoryProvider, prefsStoreProvider, prefsWrapperProvider, configLoaderProvider);
  }
}
