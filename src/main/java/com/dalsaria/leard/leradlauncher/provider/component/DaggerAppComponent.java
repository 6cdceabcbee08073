/*
 * Implements AppComponent with one Provider per exposed type. The builder collects or defaults the
 * modules and the PrefsComponent. The private constructor then runs initialize, which wires each
 * Provider to its factory and wraps it in DoubleCheck, and each accessor just calls get. Within
 * one component instance every accessor returns the same object on every call, while two component
 * instances hold separate objects. Obtain instances through builder(), set the PrefsComponent,
 * then call build before using any accessor.
 */
package com.dalsaria.leard.leradlauncher.provider.component;

import com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModuleProvideFactory;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.DownloadModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.UserPrefsModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.comment.api.RepositoryModule;
import com.dalsaria.leard.leradlauncher.provider.cache.CacheFactory;
import com.dalsaria.leard.leradlauncher.provider.cache.CacheModule;
import com.dalsaria.leard.leradlauncher.provider.installer.InstallerModule;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppConfig;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AppLocalRepository;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChannelDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ChildInfoDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.HistoryDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ImageDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.LocalStore;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.TaskDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ThemeDao;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import com.dalsaria.leard.leradlauncher.provider.di.dao.AccountDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.AppDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.ChannelDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.DaoModule;
import com.dalsaria.leard.leradlauncher.provider.di.dao.DeviceDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.HistoryDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.ImageDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.LogDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.ProgramDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.SettingsDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.TaskDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.dao.ThemeDaoFactory;
import com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule;
import com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule_ProvideUserFileFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<TaskDao> taskDaoProvider;

  private Provider<ImageDao> imageDaoProvider;

  private Provider<HistoryDao> historyDaoProvider;

  private Provider<LocalStore> localStoreProvider;

  private Provider<ChannelDao> channelDaoProvider;

  private Provider<AppDao> appDaoProvider;

  private Provider<RequestFactory> requestFactoryProvider;

  private Provider<UserCache> userCacheProvider;

  private Provider<ChildInfoDao> childInfoDaoProvider;

  private Provider<AppLocalRepository> appLocalRepositoryProvider;

  private Provider<FileStorage> fileStorageProvider;

  private Provider<ThemeDao> themeDaoProvider;

  private Provider<AccountDao> accountDaoProvider;

  private Provider<AppConfig> appConfigProvider;

  /**
   * Private so that instances come only from Builder.build, which has already filled every module
   * field that initialize reads.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order does not matter here, because each factory receives only a module object and never
   * another Provider. When tracing a type to its factory, go by these lines: appConfigProvider
   * comes from LogDaoFactory, localStoreProvider from SettingsDaoFactory,
   * appLocalRepositoryProvider from ProgramDaoFactory, childInfoDaoProvider from DeviceDaoFactory,
   * and requestFactoryProvider from TaskModuleProvideFactory with the task module.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider builds the object on the first get, using double-checked locking across
    // threads, and caches it. Without the wrapper every accessor call would go back to the
    // factory.
    this.requestFactoryProvider = DoubleCheck.provider(TaskModuleProvideFactory.create(builder.taskModule));
    this.imageDaoProvider = DoubleCheck.provider(ImageDaoFactory.create(builder.daoModule));
    this.appConfigProvider = DoubleCheck.provider(LogDaoFactory.create(builder.daoModule));
    this.accountDaoProvider = DoubleCheck.provider(AccountDaoFactory.create(builder.daoModule));
    this.appDaoProvider = DoubleCheck.provider(AppDaoFactory.create(builder.daoModule));
    this.localStoreProvider = DoubleCheck.provider(SettingsDaoFactory.create(builder.daoModule));
    this.appLocalRepositoryProvider = DoubleCheck.provider(ProgramDaoFactory.create(builder.daoModule));
    this.historyDaoProvider = DoubleCheck.provider(HistoryDaoFactory.create(builder.daoModule));
    this.childInfoDaoProvider = DoubleCheck.provider(DeviceDaoFactory.create(builder.daoModule));
    // CacheFactory calls CacheModule.provideCache, which returns a new UserCache on each call.
    // This DoubleCheck wrapper is what makes cache() hand out a single UserCache per component.
    this.userCacheProvider = DoubleCheck.provider(CacheFactory.create(builder.cacheModule));
    this.themeDaoProvider = DoubleCheck.provider(ThemeDaoFactory.create(builder.daoModule));
    this.channelDaoProvider = DoubleCheck.provider(ChannelDaoFactory.create(builder.daoModule));
    this.fileStorageProvider = DoubleCheck.provider(UserFileModule_ProvideUserFileFactory.create(builder.userFileModule));
    this.taskDaoProvider = DoubleCheck.provider(TaskDaoFactory.create(builder.daoModule));
  }

  @Override
  public FileStorage fileStore() {
    return fileStorageProvider.get();
  }

  @Override
  public AppConfig appConfig() {
    return appConfigProvider.get();
  }

  @Override
  public HistoryDao historyDao() {
    return historyDaoProvider.get();
  }

  @Override
  public RequestFactory requestFactory() {
    return requestFactoryProvider.get();
  }

  @Override
  public AppLocalRepository appLocalRepository() {
    return appLocalRepositoryProvider.get();
  }

  @Override
  public ImageDao imageDao() {
    return imageDaoProvider.get();
  }

  @Override
  public AppDao appDao() {
    return appDaoProvider.get();
  }

  @Override
  public UserCache cache() {
    // Code that must share cached user data has to hold the same AppComponent, because another
    // component instance builds its own UserCache.
    return userCacheProvider.get();
  }

  @Override
  public ThemeDao themeDao() {
    return themeDaoProvider.get();
  }

  @Override
  public ChannelDao channelDao() {
    return channelDaoProvider.get();
  }

  @Override
  public TaskDao taskDao() {
    return taskDaoProvider.get();
  }

  @Override
  public AccountDao accountDao() {
    return accountDaoProvider.get();
  }

  @Override
  public ChildInfoDao childInfoDao() {
    return childInfoDaoProvider.get();
  }

  @Override
  public LocalStore localStore() {
    return localStoreProvider.get();
  }

  /**
   * Collects the modules and the required PrefsComponent before building. Each setter null-checks
   * its argument and returns this for chaining. Several overloads share the names setBridgeModule
   * and setNetworkModule, so the argument type decides which field is set.
   */
  public static final class Builder {
    private TaskModule taskModule;

    private DaoModule daoModule;

    private CacheModule cacheModule;

    private UserFileModule userFileModule;

    private PrefsComponent prefsComponent;

    private Builder() {
    }

    /**
     * Missing modules are replaced with default instances, but a missing PrefsComponent throws
     * IllegalStateException naming that class. For example, builder().build() alone fails, while
     * builder().setBridgeModule(prefsComponent).build() succeeds.
     */
    public AppComponent build() {
      if (taskModule == null) {
        this.taskModule = new TaskModule();
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (userFileModule == null) {
        this.userFileModule = new UserFileModule();
      }
      if (prefsComponent == null) {
        throw new IllegalStateException(PrefsComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Deprecated
    public Builder setInstallerModule(InstallerModule installerModule) {
      Preconditions.checkNotNull(installerModule);
      return this;
    }

    /**
     * Selected among the setBridgeModule overloads by its TaskModule argument type. It replaces
     * the default TaskModule that build would otherwise create.
     */
    public Builder setBridgeModule(TaskModule taskModule) {
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public Builder setBridgeModule(DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Stores the module that initialize passes to the file storage factory, replacing the default
     * UserFileModule.
     */
    public Builder setNetworkModule(UserFileModule userFileModule) {
      this.userFileModule = Preconditions.checkNotNull(userFileModule);
      return this;
    }

    @Deprecated
    public Builder setNetworkModule(UserPrefsModule userPrefsModule) {
      Preconditions.checkNotNull(userPrefsModule);
      return this;
    }

    /**
     * Stores the CacheModule that CacheFactory calls. A subclass overriding provideCache changes
     * what cache() returns, though the scoped wrapper still calls it only once.
     */
    public Builder setBridgeModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    @Deprecated
    public Builder setNetworkModule(DownloadModule downloadModule) {
      Preconditions.checkNotNull(downloadModule);
      return this;
    }

    @Deprecated
    public Builder setBridgeModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Required: build throws unless this was called with a non-null PrefsComponent, such as the
     * one from DaggerPrefsComponent.create().
     */
    public Builder setBridgeModule(PrefsComponent prefsComponent) {
      this.prefsComponent = Preconditions.checkNotNull(prefsComponent);
      return this;
    }
  }
}
