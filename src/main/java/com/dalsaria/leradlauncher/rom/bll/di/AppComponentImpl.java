/*
 * Implements AppComponent directly. The Builder collects three modules, substituting defaults for
 * any left unset, and the constructor wires providers from them. Every provider is wrapped in
 * DoubleCheck, so each getter and injector shares one instance per component. Two members
 * injectors capture these providers, so initialize creates the providers before the injectors.
 */
package com.dalsaria.leradlauncher.rom.bll.di;

import dagger.MembersInjector;

import com.dalsaria.leard.leradlauncher.provider.di.file.FileModule;
import com.dalsaria.leard.leradlauncher.provider.di.file.FileModule_ProvideFileFactory;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.PrefsModuleProvideFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.PrefsWrapper;
import com.dalsaria.leard.leradlauncher.provider.module.config.ConfigFlag;
import com.dalsaria.leard.leradlauncher.provider.module.config.ExternalConfigLoader;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.FastUploadFileInfoDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository;
import com.dalsaria.leradlauncher.rom.bll.di.module.CacheDaoFactory;
import com.dalsaria.leradlauncher.rom.bll.di.module.CacheStoreFactory;
import com.dalsaria.leradlauncher.rom.bll.di.module.DaoModule;
import com.dalsaria.leradlauncher.rom.bll.di.module.FileCacheFactory;
import com.dalsaria.leradlauncher.rom.bll.di.module.ScreensaverDaoFactory;
import com.dalsaria.leradlauncher.rom.bll.remote.FastUploadServiceMembersInjector;
import com.dalsaria.leradlauncher.rom.bll.remote.ScreensaverImpl;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsRepository;
import com.dalsaria.leradlauncher.rom.bll.remote.SettingsRepositoryMembersInjector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent{
  private Provider<PrefsWrapper> prefsProvider;

  /**
   * Fills SettingsRepository from the prefs, cache and repository providers.
   */
  private MembersInjector<SettingsRepository> membersInjector;

  private Provider<ConfigFlag> repositoryProvider;

  private Provider<ExternalConfigLoader> cacheProvider;

  /**
   * Injects ScreensaverImpl, built from the screensaver DAO and file storage providers.
   */
  private MembersInjector<ScreensaverImpl> eventInjector;

  private Provider<FastUploadFileInfoDao> dataSourceProvider;

  /**
   * This field and fileProvider feed only eventInjector; AppComponent exposes no getter for
   * either.
   */
  private Provider<ScreensaverRepository> serviceProvider;

  private Provider<FileStorage> fileProvider;

  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component built entirely from default modules.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * DoubleCheck.provider memoizes each factory. The first get() creates the object under a lock,
   * and later calls return that same object, so each binding is a per-component singleton. The two
   * injectors capture provider fields, so building them before those fields are assigned would
   * capture null.
   */
  private void initialize(final Builder builder) {

      // CacheStoreFactory, FileCacheFactory, CacheDaoFactory and ScreensaverDaoFactory all read
      // the same DaoModule instance, builder.appModule.
      this.repositoryProvider = dagger.internal.DoubleCheck.provider(CacheStoreFactory.create(builder.appModule));

      this.cacheProvider = dagger.internal.DoubleCheck.provider(FileCacheFactory.create(builder.appModule));

      this.prefsProvider = dagger.internal.DoubleCheck.provider(PrefsModuleProvideFactory.create(builder.providerModule));

      this.dataSourceProvider = dagger.internal.DoubleCheck.provider(CacheDaoFactory.create(builder.appModule));

      // Captures prefsProvider, cacheProvider and repositoryProvider, so all three must already be
      // assigned by the lines above.
      this.membersInjector = SettingsRepositoryMembersInjector.create(prefsProvider, cacheProvider, repositoryProvider);

      this.serviceProvider = dagger.internal.DoubleCheck.provider(ScreensaverDaoFactory.create(builder.appModule));

      this.fileProvider = dagger.internal.DoubleCheck.provider(FileModule_ProvideFileFactory.create(builder.eventModule));

      // ScreensaverImpl is injected through FastUploadServiceMembersInjector, which receives
      // serviceProvider and fileProvider.
      this.eventInjector = FastUploadServiceMembersInjector.create(serviceProvider, fileProvider);
  }


  @Override
  public void inject(ScreensaverImpl screensaverService) {
        eventInjector.injectMembers(screensaverService);
  }

  @Override
  public FastUploadFileInfoDao getDataSource() {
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
    membersInjector.injectMembers(settingsRepository);
  }


  public static final class Builder {
    private DaoModule appModule;

    private PrefsModule providerModule;

    private FileModule eventModule;

    private Builder() {
    }

    /**
     * Any module not supplied is replaced by a new default instance, so the factories never get a
     * null module. For example, setting only daoModule(x) yields x plus a fresh PrefsModule and
     * FileModule.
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
     * Preconditions.checkNotNull throws NullPointerException on null, so an explicit null fails
     * here instead of reaching build(). Each setter returns the builder for chaining.
     */
    public Builder daoModule(DaoModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder prefsModule(PrefsModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }

    public Builder fileModule(FileModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }
  }
}
