package com.dalsaria.leradlauncher.rom.bll.di;

import c.g;

import com.dalsaria.leard.leradlauncher.provider.di.file.FileModule;
import com.dalsaria.leard.leradlauncher.provider.di.file.FileModule_ProvideFileFactory;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModuleProvideFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.data.screensaver.source.ScreensaverDataSource;
import com.dalsaria.leard.leradlauncher.provider.data.screensaver.source.repository.ScreensaverRepository;
import com.dalsaria.leradlauncher.rom.bll.di.module.CacheDaoFactory;
import com.dalsaria.leradlauncher.rom.bll.di.module.CacheStoreFactory;
import com.dalsaria.leradlauncher.rom.bll.di.module.DaoModule;
import com.dalsaria.leradlauncher.rom.bll.di.module.FileCacheFactory;
import com.dalsaria.leradlauncher.rom.bll.di.module.ScreensaverDaoFactory;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadServiceMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsRepositoryMembersInjector;

import dagger.internal.j_2;

import javax.inject.Provider;

/**
 * Hand-wired implementation of AppComponent. Every provider is assigned once, in initialize.
 */
public final class AppComponentImpl implements AppComponent{
  private Provider<PrefsWrapper> prefsProvider;

  private g<SettingsRepository> membersInjector;

  private Provider<ConfigFlag> repositoryProvider;

  private Provider<ExternalConfigLoader> cacheProvider;

  private g<ScreensaverImpl> eventInjector;

  private Provider<ScreensaverDataSource> dataSourceProvider;

  private Provider<ScreensaverRepository> serviceProvider;

  private Provider<FileStorage> fileProvider;

  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with every module left at its default.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Order matters. membersInjector takes the prefs, cache and repository providers, and
   * eventInjector takes the service and file providers, so each of those must be assigned first.
   */
  private void initialize(final Builder builder) {

      // These factories, and the screensaver one below, all read builder.appModule, which holds a
      // DaoModule.
      this.repositoryProvider = dagger.internal.d.b(CacheStoreFactory.create(builder.appModule));

      this.cacheProvider = dagger.internal.d.b(FileCacheFactory.create(builder.appModule));

      this.prefsProvider = dagger.internal.d.b(PrefsModuleProvideFactory.create(builder.providerModule));

      this.dataSourceProvider = dagger.internal.d.b(CacheDaoFactory.create(builder.appModule));

      this.membersInjector = SettingsRepositoryMembersInjector.create(prefsProvider, cacheProvider, repositoryProvider);

      this.serviceProvider = dagger.internal.d.b(ScreensaverDaoFactory.create(builder.appModule));

      this.fileProvider = dagger.internal.d.b(FileModule_ProvideFileFactory.create(builder.eventModule));

      // Injector for ScreensaverImpl, fed the screensaver repository and file storage providers.
      this.eventInjector = FastUploadServiceMembersInjector.create(serviceProvider, fileProvider);
  }


  @Override
  public void inject(ScreensaverImpl screensaverService) {
        eventInjector.a(screensaverService);
  }

  @Override
  public ScreensaverDataSource getDataSource() {
        return dataSourceProvider.get();
  }

  @Override
  public ConfigFlag getRepository() {
      return repositoryProvider.get();
  }

  @Override
  public ExternalConfigLoader getCache() {
      return cacheProvider.get();
  }

  @Override
  public PrefsWrapper getGlobalPrefs() {
    return prefsProvider.get();
  }

  @Override
  public void inject(SettingsRepository settingsRepository) {
    membersInjector.a(settingsRepository);
  }


  public static final class Builder {
    private DaoModule appModule;

    private PrefsModule providerModule;

    private FileModule eventModule;

    private Builder() {
    }

    /**
     * Any module not set beforehand gets a new default instance, so initialize never receives a
     * null module.
     */
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new DaoModule();
      }
      if (providerModule == null) {
        this.providerModule = new PrefsModule();
      }
      if (eventModule == null) {
        this.eventModule = new FileModule();
      }
      return new AppComponentImpl(this);
    }

    /**
     * The module passes through j_2.a before it is stored. build() defaults only the modules that
     * are still null.
     */
    public Builder daoModule(DaoModule appModule) {
      this.appModule = j_2.a(appModule);
      return this;
    }

    public Builder prefsModule(PrefsModule providerModule) {
      this.providerModule = j_2.a(providerModule);
      return this;
    }

    public Builder fileModule(FileModule eventModule) {
      this.eventModule = j_2.a(eventModule);
      return this;
    }
  }
}
