/*
 * Declares the user-scoped dependency graph, which depends on PrefsComponent and draws bindings
 * from eight modules. It exposes the file store, request factory, user cache and the DAO and
 * repository types as accessor methods. Code holding an AppComponent reads these objects through
 * the accessors instead of building them. The four default methods at the bottom keep no state;
 * they are extra names that delegate to existing accessors, so they return the same scoped
 * instance those accessors return.
 */
package com.dalsaria.leard.leradlauncher.provider.component;

import com.dalsaria.leard.leradlauncher.provider.di.module.task.TaskModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.DownloadModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.prefs.UserPrefsModule;
import com.dalsaria.leard.leradlauncher.provider.di.module.comment.api.RepositoryModule;
import com.dalsaria.leard.leradlauncher.provider.cache.CacheModule;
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
import com.dalsaria.leard.leradlauncher.provider.di.dao.DaoModule;
import com.dalsaria.leard.leradlauncher.provider.di.file.UserFileModule;
import com.dalsaria.leard.leradlauncher.provider.di.scope.UserScope;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leard.leradlauncher.provider.installer.InstallerModule;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.user.cache.UserCache;

import dagger.Component;

/**
 * Listing PrefsComponent under dependencies means one must be supplied when this component is
 * built. DaggerAppComponent.Builder.build throws IllegalStateException without it.
 */
@Component(
        dependencies = {PrefsComponent.class},
        modules = {
                TaskModule.class,
                DaoModule.class,
                UserFileModule.class,
                UserPrefsModule.class,
                CacheModule.class,
                DownloadModule.class,
                RepositoryModule.class,
                InstallerModule.class
        }
)
@UserScope
public interface AppComponent {
    FileStorage fileStore();
    RequestFactory requestFactory();
    AppDao appDao();
    LocalStore localStore();
    UserCache cache();
    ChannelDao channelDao();
    ImageDao imageDao();
    HistoryDao historyDao();
    AppConfig appConfig();
    TaskDao taskDao();
    AppLocalRepository appLocalRepository();
    AccountDao accountDao();
    ThemeDao themeDao();
    ChildInfoDao childInfoDao();

    // The names callers ask for through AppContextHolder, each reaching the DAO of its type.
    default AppConfig getAppConfig() { return appConfig(); }
    // These delegates only forward: getMessageDao returns accountDao() and getUserDao returns
    // imageDao(). Changing an accessor's name or type therefore changes these as well.
    default TaskDao getTaskDao() { return taskDao(); }
    default AccountDao getMessageDao() { return accountDao(); }
    default ImageDao getUserDao() { return imageDao(); }
}
