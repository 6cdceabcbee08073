package com.dalsaria.leradlauncher.rom.bll.remote;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;

import javax.inject.Provider;

public final class LauncherSettingsRepositoryMembersInjector implements MembersInjector<LauncherSettingsRepository> {
  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<AppLocalRepository> appLocalRepositoryProvider;

  private final Provider<PrefsWrapper> prefsWrapperProvider;

  private final Provider<ConfigFlag> configFlagProvider;

  public LauncherSettingsRepositoryMembersInjector(Provider<RequestFactory> requestFactoryProvider, Provider<AppLocalRepository> appLocalRepositoryProvider, Provider<PrefsWrapper> prefsWrapperProvider, Provider<ConfigFlag> configFlagProvider) {
    this.requestFactoryProvider = requestFactoryProvider;
    this.appLocalRepositoryProvider = appLocalRepositoryProvider;
    this.prefsWrapperProvider = prefsWrapperProvider;
    this.configFlagProvider = configFlagProvider;
  }

  @Override
  public void injectMembers(LauncherSettingsRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.httpRequests = requestFactoryProvider.get();
    instance.appRepository = appLocalRepositoryProvider.get();
    instance.globalPrefs = prefsWrapperProvider.get();
    instance.themeState = configFlagProvider.get();
  }

  public static MembersInjector<LauncherSettingsRepository> create(Provider<RequestFactory> requestFactoryProvider, Provider<AppLocalRepository> appLocalRepositoryProvider, Provider<PrefsWrapper> prefsWrapperProvider, Provider<ConfigFlag> configFlagProvider) {
    return new LauncherSettingsRepositoryMembersInjector(requestFactoryProvider, appLocalRepositoryProvider, prefsWrapperProvider, configFlagProvider);
  }
}
